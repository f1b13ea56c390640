/*
 * Shows the MLB games this device is subscribed to. onCreate creates an empty list, and
 * onCreateView inflates the layout, builds the view holder and requests the subscriptions by
 * device id. On success, each subscribed id becomes a Boxscore_MLB.Game carrying only that id; the
 * adapter gets the list, and the empty message shows when nothing came back. OkHttpRequest fetches
 * a raw JSON array instead and parses it into m_itemsList on the UI thread. Reset then sets the
 * message from that list.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.GameMLB;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.peldador.onpoint.R;

public class SubscriptionsFragment extends Fragment {
   public static final String FRAGMENT_NAME = "SubscriptionFragmentMLB";


   /**
    * Set in onCreateView. Every callback touches it, so none may run before the view exists.
    */
   private SubscriptionsFragment$ViewHolder m_viewHolder;
   /**
    * Created empty in onCreate and replaced by each parsed OkHttp response; Reset decides
    * visibility from its size.
    */
   ArrayList<GameMLB> m_itemsList;

   public static SubscriptionsFragment newInstance() {
      return new SubscriptionsFragment();

   }

   /**
    * Keeps one GameMLB per distinct gameid, in first-seen order. For objects with gameid 7, 9, 7
    * and one with no gameid, the result is 7 then 9. A null or empty array gives an empty list. An
    * element that is not an object makes getJSONObject throw JSONException.
    */
   final ArrayList<GameMLB> parseUserSubscriptions(JSONArray array) throws JSONException {
      ArrayList<GameMLB> itemsList = new ArrayList<>();
      if (array != null && array.length() > 0) {
         for (int i = 0; i < array.length(); ++i) {
            JSONObject game = array.getJSONObject(i);
            // Entries without a gameid are skipped without any error.
            if (JsonHelper.contains(game, "gameid")) {
               String gameID = game.getString("gameid");
               boolean bAdd = true;
               // The item is built before the duplicate check and simply dropped if its id is
               // already present.
               GameMLB gameItem = new GameMLB();
               gameItem.id = gameID;
               // skip games already in the list
               for (GameMLB item : itemsList) {
                  // A linear scan over the kept items, so the whole parse grows with the square of
                  // the list length.
                  if (item.id.equals(gameID)) {
                     bAdd = false;
                     break;
                  }
               }
               if (bAdd) {
                  // This writes through homeTeam, so GameMLB must already hold a team object
                  // there.
                  gameItem.homeTeam.league = League.MLB;
                  itemsList.add(gameItem);
               }
            }
         }
      }
      return itemsList;
   }

   private void OkHttpRequest(String url) {
      // OkHttp runs these callbacks off the UI thread, so toasts and list changes are posted with
      // runOnUiThread.
      OkHttpSingleton.getInstance().getJson(url, new Callback() {
         @Override
         public void onFailure(final Request request, final IOException e) {
            // When the fragment is detached, the failure is dropped without a toast or a log.
            if (getActivity() != null) {
               getActivity().runOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                     Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                  }
               });
                Logger.error(e.toString());
            }
         }

         @Override
         public void onResponse(final com.squareup.okhttp.Response response) throws IOException {
            if (getActivity() != null) {
               try {
                  // The whole body is read and parsed here on the callback thread. Anything other
                  // than a top-level JSON array is logged, and nothing else changes.
                  final JSONArray array = new JSONArray(response.body().string());
                  // Checked again because the activity may detach while the body is being read.
                  if (getActivity() != null) {
                     getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           try {
                              // Assignment and Reset both run on the UI thread, so the list and
                              // the message change together.
                              m_itemsList = parseUserSubscriptions(array);
                              Reset();
                           } catch (JSONException e) {
                              Logger.error(e.toString());
                           }
                        }
                     });
                  }
               } catch (JSONException e) {
                  Logger.error(e.toString());
               }

            }
         }
      });
   }

   final void Reset() {
      // Only the message's visibility changes here; the adapter's contents are left alone.
      if (m_itemsList.size() > 0) {
         m_viewHolder.message.setVisibility(View.INVISIBLE);
      } else {
         m_viewHolder.message.setVisibility(View.VISIBLE);
      }
   }

   // Lifecycle
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Created here so Reset never sees null before a response arrives.
      m_itemsList = new ArrayList<>();
   }


   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = inflater.inflate(R.layout.subscriptions_fragment, container, false);
      // The holder must exist before the request starts, because all three callbacks use
      // m_viewHolder.
      m_viewHolder = new SubscriptionsFragment$ViewHolder(this, rootView);
      // The device's MLB game subscriptions come from the score server (the NFL URL builder has no MLB one)
      RetrofitSingleton.getInstance().getMLBGameSubscriptions(DataControllerSigleton.getInstance().getDeviceId(), new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SubscribedGames>() {
         @Override
         public void success(Subscriptions_MLB.SubscribedGames subscribedGames) {
            ArrayList<Boxscore_MLB.Game> games = new ArrayList<>();
            for (Subscriptions_MLB.Game game : subscribedGames.getGames()) {
               // Each id is placed in a one-field JSON object and parsed with the shared Gson. For
               // id 123, the text is {"id":"123"}, which yields a Game with only id set.
               games.add(RetrofitSingleton.getInstance().getGsonInstance().fromJson(String.format("{\"id\":\"%s\"}", game.getGameId()), Boxscore_MLB.Game.class));
            }
            m_viewHolder.recyclerViewAdapter.setGamesList(games);
            // An empty result shows the message; otherwise it stays hidden.
            m_viewHolder.message.setVisibility(games.size() > 0 ? View.INVISIBLE : View.VISIBLE);
         }

         @Override
         public void failure(RuntimeException e) {
            // On failure or no response, the message is shown and the adapter keeps whatever list
            // it had.
            Logger.error(e.toString());
            m_viewHolder.message.setVisibility(View.VISIBLE);
         }

         @Override
         public void noResponse() {
            m_viewHolder.message.setVisibility(View.VISIBLE);
         }
      });
      return rootView;
   }
}
