/*
 * Builds a three-column grid from the expression list in the fragment's arguments. When an item is
 * tapped, it copies that item's id, sort and share URL into the host ExpressionChoiceActivity and
 * enables the activity's choose button. The fragment keeps no selection of its own. The host
 * activity holds it, and sort is kept statically on the activity class.
 */
package com.evrefen.android.View.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evrefen.android.Adapters.FaceShowGifAdapter;
import com.evrefen.android.Bean.ExpressionBean;
import com.evrefen.android.R;
import com.evrefen.android.View.ExpressionChoiceActivity;

import java.util.ArrayList;

/**
 * One page of ExpressionChoiceActivity's pager: a grid of the expressions passed under
 * "faceBeanList". A tap makes the expression the activity's choice.
 */
public class FaceChoiceFragment extends Fragment implements FaceShowGifAdapter.FaceShowGifClickAble {
    Unbinder unbinder;
    @BindView(R.id.facechoicestyle_face_recyclerview)
    RecyclerView facechoicestyleFaceRecyclerview;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.facechoice, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must hold an ArrayList of ExpressionBean under "faceBeanList". Missing
        // arguments throw a NullPointerException here, and a different serializable type fails the
        // cast.
        FaceShowGifAdapter adapter = new FaceShowGifAdapter(getContext(), (ArrayList<ExpressionBean>) getArguments().getSerializable("faceBeanList"));
        adapter.setFaceShowGifClickAble(this);
        facechoicestyleFaceRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        facechoicestyleFaceRecyclerview.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void click(int faceId, String sort, String faceGifShareUrl) {
        // The host must be an ExpressionChoiceActivity, or this cast throws.
        ExpressionChoiceActivity activity = (ExpressionChoiceActivity) getActivity();
        activity.setCurrentExpressionId(faceId);
        // setSort is static, so the last tapped sort is shared by all pages and all instances of
        // the activity.
        ExpressionChoiceActivity.setSort(sort);
        activity.setGifUrl(faceGifShareUrl);
        // The selection fields are set before the button is enabled, so a press on it sees the new
        // id, sort and URL.
        activity.setChoicedButtonCanClick(true);
        activity.setChoicedButtonEnable();
    }
}
