/*
 * A fragment for the personal centre tab. It shows the user's head image and name, and links to
 * settings, my expressions, favorites, messages, help, about and recommending the app.
 * PersonalCenterPresenter is created once the host activity exists. It fills in the name and head
 * image through the setters and reaches the content and no-network layouts through the getters. A
 * broadcast receiver from the presenter listens for "updateuserinformation" from onActivityCreated
 * until onDestroyView. A new head image is picked with Matisse, and the chosen file is handed to
 * the presenter for upload.
 */
package com.evrefen.android.Views.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.PersonalCenterPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.ExpreesionView;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MessageActivity;
import com.evrefen.android.Views.MyFavorite;
import com.evrefen.android.Views.PersonalSettingView;
import com.evrefen.android.Views.RecommdUsWindowView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心标签页：用户头像和昵称，我的表情、收藏、消息、意见反馈、推荐给好友
 */
public class PersonalCenterView extends Fragment {
    /**
     * Request code for the Matisse picker. onActivityResult acts only when this code comes back
     * together with RESULT_OK.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.personalcenter_userhead)
    CircleImageView personalcenterUserhead;
    @BindView(R.id.personalcenter_setting)
    ImageView personalcenterSetting;
    @BindView(R.id.persion_personal_my_expression_icon)
    ImageView persionPersonalMyExpressionIcon;
    @BindView(R.id.personalcenter_expression_layout)
    RelativeLayout personalcenterExpressionLayout;
    @BindView(R.id.self_icon_favior)
    ImageView selfIconFavior;
    @BindView(R.id.personalcenter_favorite_layout)
    RelativeLayout personalcenterFavoriteLayout;
    @BindView(R.id.self_icon_message)
    ImageView selfIconMessage;
    @BindView(R.id.personal_message_amount)
    TextView personalMessageAmount;
    @BindView(R.id.personalcenter_message_layout)
    RelativeLayout personalcenterMessageLayout;
    @BindView(R.id.self_icon_about)
    ImageView selfIconAbout;
    @BindView(R.id.personalcenter_aboutus_layout)
    RelativeLayout personalcenterAboutusLayout;
    @BindView(R.id.self_icon_callback)
    ImageView selfIconCallback;
    @BindView(R.id.personal_callback_layout)
    RelativeLayout personalCallbackLayout;
    @BindView(R.id.personalcenter_callback_layout)
    LinearLayout personalcenterCallbackLayout;
    @BindView(R.id.personalcenter_recommend_button)
    Button personalcenterRecommendButton;
    @BindView(R.id.personalcenter_name_textview)
    TextView personalcenterNameTextview;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    @BindView(R.id.personalcenter_contentlayout)
    LinearLayout personalcenterContentlayout;

    Unbinder unbinder;
    /**
     * A public field, reachable from outside the fragment. It is set in onActivityCreated and is
     * null before that.
     */
    public PersonalCenterPresenter presenter;
    /**
     * Registered on the host activity rather than the fragment, so it has to be unregistered from
     * that same activity.
     */
    PersonalCenterPresenter.PersonalCenterPresenterBroadCasr receiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal, container, false);
        unbinder = ButterKnife.bind(this, view);
        view.findViewById(R.id.personal_outlogin_layout).setVisibility(View.GONE); // the older centre's button; the program signs out in its settings
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PersonalCenterPresenter(this);
        receiver = new PersonalCenterPresenter.PersonalCenterPresenterBroadCasr();
        // Paired with the unregister in onDestroyView. Each view lifecycle registers once and
        // unregisters once.
        getActivity().registerReceiver(receiver, new IntentFilter("updateuserinformation"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on the registration in onActivityCreated having happened.
        getActivity().unregisterReceiver(receiver);
        unbinder.unbind();
    }

    public void setUserName(String username) {
        personalcenterNameTextview.setText(username);
    }

    /**
     * A value starting with "h" is a full URL, anything else a key under userHeadsUrl.
     */
    public void updateUserHeadInformations(String information) {
        // A value beginning "http" is used unchanged, while "abc.png" becomes
        // YoApplication.userHeadsUrl followed by "abc.png". A null value throws at startsWith.
        String url = information.startsWith("h") ? information : YoApplication.userHeadsUrl + information;
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(url).into(personalcenterUserhead);
    }

    public void updateUserHeadToDefault() {
        personalcenterUserhead.setImageResource(R.drawable.icon_default_head);
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    public LinearLayout getPersonalcenterContentlayout() {
        return personalcenterContentlayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // obtainPathResult returns the chosen paths. The picker allows only one selection, so
        // index 0 is the only one read.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            presenter.upLoadQINIUDataImage(new File(Matisse.obtainPathResult(data).get(0)));
        }
    }

    @OnClick({R.id.personalcenter_userhead, R.id.personalcenter_setting, R.id.personalcenter_expression_layout,
            R.id.personalcenter_favorite_layout, R.id.personalcenter_message_layout, R.id.personalcenter_aboutus_layout,
            R.id.personalcenter_callback_layout, R.id.personalcenter_recommend_button, R.id.no_net_retry_button})
    public void onViewClicked(View view) {
        // Retry, recommend, help and about are handled before the login check, so they work for
        // signed-out users. Each one returns, so the switch below sees only the login-gated views.
        if (view.getId() == R.id.no_net_retry_button) {
            presenter.init();
            return;
        }
        if (view.getId() == R.id.personalcenter_recommend_button) {
            startActivity(new Intent(getContext(), RecommdUsWindowView.class));
            return;
        }
        if (view.getId() == R.id.personalcenter_callback_layout) {
            startActivity(new Intent(getContext(), com.evrefen.android.Views.HelpAndReportActivity.class));
            return;
        }
        if (view.getId() == R.id.personalcenter_aboutus_layout) {
            startActivity(new Intent(getContext(), com.evrefen.android.View.AboutActivity.class));
            return;
        }
        // Each of the remaining five targets needs a signed-in user. Without one, a tap on any of
        // them opens LoginView instead.
        if (!YoActivity.isLogin) {
            startActivity(new Intent(getContext(), LoginView.class));
            return;
        }
        switch (view.getId()) {
            case R.id.personalcenter_userhead:
                // Opens a picker limited to one JPEG or PNG image. The result arrives in
                // onActivityResult under REQUEST_CODE_CHOOSE.
                Matisse.from(this)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .theme(R.style.Matisse_Zhihu)
                        .maxSelectable(1)
                        .forResult(REQUEST_CODE_CHOOSE);
                break;
            case R.id.personalcenter_setting:
                startActivity(new Intent(getContext(), PersonalSettingView.class));
                break;
            case R.id.personalcenter_expression_layout:
                startActivity(new Intent(getContext(), ExpreesionView.class));
                break;
            case R.id.personalcenter_favorite_layout:
                startActivity(new Intent(getContext(), MyFavorite.class));
                break;
            case R.id.personalcenter_message_layout:
                // The unread count is hidden before the message list opens, and nothing in this
                // class shows it again.
                personalMessageAmount.setVisibility(View.GONE);
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
        }
    }
}
