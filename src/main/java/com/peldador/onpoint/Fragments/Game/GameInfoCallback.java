/*
 * Handles the reply to a game-details request made for a GameSummaryFragmentNFL. The body is read
 * and parsed into a JSONObject on the calling thread. It is then handed to the fragment on the UI
 * thread, where parseGameInfo fills the state for m_currentGame before setViewHolderGameInfo
 * redraws from it. Failures are logged and, unless they are NoResponseException, also reported
 * with a short toast.
 */
package com.peldador.onpoint.Fragments.Game;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;
import com.peldador.onpoint.R;

class GameInfoCallback implements Callback
{
    final GameSummaryFragmentNFL fragment;

    GameInfoCallback(GameSummaryFragmentNFL fragment)
    {
        this.fragment = fragment;
    }
        
    @Override
    public void onFailure(Request request, final IOException e)
    {
        // getActivity returns null once the fragment is detached. In that case nothing is posted
        // to the UI thread, but the error is still logged below.
        if (fragment.getActivity() != null)
        {
            fragment.getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {

                    // A NoResponseException is only logged, so an empty result does not show the
                    // connection message.
                    if (e instanceof NoResponseException)
                    {
                        Logger.info("No data retrieved");
                    }
                    else
                    {
                        Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                    }

                }
            });
        }
        Logger.error(e.toString());
    }

    @Override
    public void onResponse(Response response) throws IOException
    {
        if (fragment.getActivity() != null)
       {
            try
            {
                final JSONObject object = new JSONObject(response.body().string());
                // Checked again because reading the body can take long enough for the fragment to
                // be detached after the first check.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                // Parsing must come first, because the view update reads what
                                // parseGameInfo stored on the fragment.
                                fragment.parseGameInfo(object, fragment.m_currentGame);
                                fragment.setViewHolderGameInfo();
                            }
                            catch (JSONException e)
                            {
                                Logger.error(e.toString());
                            }
                        }
                    });
                }
            }
            catch (JSONException e)
            {
                Logger.error(e.toString());
            }
        }
    }
}
