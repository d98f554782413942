/*
 * Holds the guide-pages presenter passed to its constructor and defines no requests of its own.
 */
package com.evrefen.android.Model;

import com.evrefen.android.Model.interfaces.GuidePagesModelAble;
import com.evrefen.android.Presenter.GuidePagesPresenter;

public class GuidePagesModel implements GuidePagesModelAble {

    GuidePagesPresenter presenter;

    public GuidePagesModel(GuidePagesPresenter presenter) {
        this.presenter = presenter;
    }

}
