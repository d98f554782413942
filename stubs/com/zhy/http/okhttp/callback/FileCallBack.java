// Stands in for okhttputils' FileCallBack: writes the answer's body to destFileDir/destFileName (first to a
// ".part" file, renamed when complete) and reports the progress (0..1 of total bytes; 0 with total -1 while the
// length is unknown) through inProgress on the main thread, once per whole percent.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void inProgress(float progress, long total, int id) {
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws IOException {
        File dir = new File(destFileDir);
        dir.mkdirs();
        File part = new File(dir, destFileName + ".part");
        final long total = response.body().contentLength();
        byte[] buf = new byte[8192];
        long done = 0;
        int percent = -1;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                final float progress = total > 0 ? done * 1f / total : 0;
                if ((int) (progress * 100) != percent) {
                    percent = (int) (progress * 100);
                    OkHttpUtils.MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            inProgress(progress, total, id);
                        }
                    });
                }
            }
        }
        File file = new File(dir, destFileName);
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        return file;
    }
}
