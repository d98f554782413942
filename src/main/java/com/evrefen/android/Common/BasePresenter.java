package com.evrefen.android.Common;

public abstract class BasePresenter {


    public abstract void todo();
}
