// Stands in for easypermissions' AppSettingsDialog (pub.devrel.easypermissions): a dialog with the rationale
// whose OK opens this app's page of the system settings for a result with request code 16061, from the activity
// or fragment it was built for.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    private static final int REQUEST_CODE = 16061;

    private final Builder builder;

    AppSettingsDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        final Activity activity = builder.fragment != null ? builder.fragment.getActivity() : builder.activity;
        // Without setTitle or setRationale, this dialog shows no title or message, whereas
        // easypermissions fills in default strings of its own.
        new AlertDialog.Builder(activity).setTitle(builder.title).setMessage(builder.rationale)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        if (builder.fragment != null) {
                            builder.fragment.startActivityForResult(settings, REQUEST_CODE);
                        } else {
                            activity.startActivityForResult(settings, REQUEST_CODE);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    public static class Builder {

        private Activity activity;
        private Fragment fragment;
        private String title;
        private String rationale;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRationale(String rationale) {
            this.rationale = rationale;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
