/*
 * Only stores a GuidePageView and a newly created GuidePageModel, adding no further behavior.
 */
package com.evrefen.android.Presenters;

import com.evrefen.android.Models.GuidePageModel;
import com.evrefen.android.Views.GuidePageView;

public class GuidePagePresenter {
    GuidePageView view;
    GuidePageModel model;
    public GuidePagePresenter(GuidePageView v){
        view = v;
        model = new GuidePageModel();
    }

}
