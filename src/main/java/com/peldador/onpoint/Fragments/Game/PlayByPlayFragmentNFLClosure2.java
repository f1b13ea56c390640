package com.peldador.onpoint.Fragments.Game;

import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton.HeaderIdenticalException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

class PlayByPlayFragmentNFLClosure2 implements Callback {
    final PlayByPlayFragmentNFL fragment;

    PlayByPlayFragmentNFLClosure2(final PlayByPlayFragmentNFL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(final Request request, final IOException ex) {
        if (ex instanceof HeaderIdenticalException) {
            Logger.info(ex.toString());
        }
        else {
            Logger.error(ex.toString());
        }
    }
    
    @Override
    public void onResponse(final Response response) throws IOException {
        try {
            final JSONObject jsonObject = new JSONObject(response.body().string());
            this.fragment.m_eTagFlag = response.header("ETag");
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fragment.ResetWithChunk(fragment.parseChunk(jsonObject));
                        }
                        catch (JSONException ex) {
                            Logger.error(ex.toString());
                        }
                        catch (ParseException ex2) {
                            Logger.error(ex2.toString());
                        }
                    }
                });
            }
        }
        catch (JSONException ex) {
            Logger.error(ex.toString());
        }
    }
}
