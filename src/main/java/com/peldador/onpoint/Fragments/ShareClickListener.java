/*
 * Starts a login that asks for the user_friends read permission when the share button is clicked.
 */
package com.peldador.onpoint.Fragments;

import android.view.View;

import com.facebook.login.LoginManager;
import com.peldador.onpoint.Fragments.FragmentTestIab.ViewHolder;

import java.util.Collections;

class ShareClickListener implements View.OnClickListener {
    final ViewHolder viewHolder;
    final FragmentTestIab fragment;

    ShareClickListener(ViewHolder viewHolder, FragmentTestIab fragment) {
        this.viewHolder = viewHolder;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The result goes to the LoginCallback registered in FragmentTestIab.onCreate, once
        // onActivityResult forwards it to the callback manager.
        LoginManager.getInstance().logInWithReadPermissions(viewHolder.fragment.getActivity(), Collections.singletonList("user_friends"));
    }
}
