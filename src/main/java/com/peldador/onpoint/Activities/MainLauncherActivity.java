/*
 * Shows a loading screen, checks Google Play Services, looks up the current season for the active
 * league and then replaces itself with MainActivity. MLB seasons come through a Retrofit callback
 * and are written into the Season object, while NFL seasons come through an OkHttp JSON callback
 * and are stored on DataControllerSigleton. If Play Services is not usable, a dialog lets the user
 * either open the Play Services resolution or continue without it. The activity registers itself
 * with the data controller each time it resumes.
 */
package com.peldador.onpoint.Activities;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.GcmApiSingleton;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.CurrentSeason;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainLauncherActivity extends AppCompatActivity
{

    /**
     * Every callback branch ends by finishing this activity and opening MainActivity, so the
     * launcher is left whether the lookup succeeds, fails or returns nothing.
     */
    private void GetMLBSeason(Season season)
    {
        RetrofitSingleton.getInstance().getMLBSeason(new RetrofitSingleton.OnPointCallback<CurrentSeason>()
        {
            public void success(CurrentSeason currentSeason)
            {
                season.setMlbYear(currentSeason.getYear());
                season.setMlbType(com.peldador.onpoint.Data.Season.Type.fromServerString(currentSeason.getDescription()));
                // The year and type are written into the given season first, so that object is
                // complete when it is set as current.
                season.setCurrentSeason();
                // Finishing before starting MainActivity removes the launcher from the back stack,
                // so Back from MainActivity does not return to the loading screen.
                finish();
                startActivity(new Intent(MainLauncherActivity.this, MainActivity.class));
            }

            public void failure(RuntimeException runtimeexception)
            {
                Logger.error(runtimeexception.toString());
                finish();
                startActivity(new Intent(MainLauncherActivity.this, MainActivity.class));
            }

            public void noResponse()
            {
                Logger.info("No Current MLB Season Retreived");
                finish();
                startActivity(new Intent(MainLauncherActivity.this, MainActivity.class));
            }

        });
    }

    /**
     * The request URL depends on the league held by DataControllerSigleton. Checked exceptions
     * raised while issuing the request reach the caller, which only logs them.
     */
    private void GetNFLSeason()
        throws JsonHelperException, IOException
    {
        OkHttpSingleton.getInstance().getJson
        (
            com.peldador.onpoint.HelperClasses.JsonHelper.Server.getCurrentSeasonURL(DataControllerSigleton.getInstance().getCurrentLeague()),
            new com.squareup.okhttp.Callback()
            {
                //start a new Main activity
                public void onFailure(Request request, IOException ioexception)
                {
                    // OkHttp delivers callbacks on a background thread, so the toast is posted to
                    // the UI thread.
                    runOnUiThread(()->Logger.shortToast("Unable to connect. Please again."));
                    Logger.error(ioexception.toString());
                    finish();
                    startActivity(new Intent(MainLauncherActivity.this, MainActivity.class));
                }

                //start a new Main activity
                public void onResponse(Response response)
                    throws IOException
                {
                    try
                    {
                        JSONObject jsonobject = new JSONObject(response.body().string());
                        // 2015 and Undefined are the defaults used when a field is absent. For
                        // example, a body with only a description yields the pair (2015, converted
                        // season).
                        int i = 2015;
                        com.peldador.onpoint.Data.Standing.OnPointStanding.Season season = com.peldador.onpoint.Data.Standing.OnPointStanding.Season.Undefined;
                        // Each field is checked on its own, so either one may be missing without
                        // failing the parse.
                        if (JsonHelper.contains(jsonobject, "year"))
                            i = jsonobject.getInt("year");
                        if (JsonHelper.contains(jsonobject, "description"))
                            season = JsonHelper.Server.convertStringToSeason(jsonobject.getString("description"));
                        DataControllerSigleton.getInstance().setCurrentSeason(new Pair(Integer.valueOf(i), season));
                        finish();
                        startActivity(new Intent(MainLauncherActivity.this, MainActivity.class));
                    }
                    catch(JSONException jsonexception)
                    {
                        Logger.error(jsonexception.toString());
                        finish();
                        startActivity(new Intent(MainLauncherActivity.this, MainActivity.class));
                    }
                }

            }
        );
    }


    /**
     * Only MLB and NFL are dispatched. If GetNFLSeason throws, the exception is logged and no
     * MainActivity is started on that path.
     */
    private void GetSeason()
    {
        Season season = Season.getCurrentSeason();

        switch(season.getLeague())
        {
        case MLB:
            GetMLBSeason(season);
            break;

        case NFL:
            try
            {
                GetNFLSeason();
            }
            catch(IOException ioexception)
            {
                Logger.error(ioexception.toString());
            }
            catch(JsonHelperException jsonhelperexception)
            {
                Logger.error(jsonhelperexception.toString());
            }
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.loading);
        // Zero means Play Services is usable. Any other value is the status code later passed to
        // getErrorPendingIntent.
        int i = GcmApiSingleton.getInstance().checkPlayServices();
        if(i != 0)
        {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
            builder.setMessage("Your device does not have the latest Google Play Services installed. Some features such as notifications will not work.").setPositiveButton("Get Google Play Services", (dialog,which)->{
                try
                {
                    // Sending the resolution intent finishes this activity without loading any
                    // season.
                    PendingIntent pendingintent = GooglePlayServicesUtil.getErrorPendingIntent(i, this, 0);
                    pendingintent.send();
                    finish();
                }
                catch(PendingIntent.CanceledException canceledexception)
                {
                    Logger.error(canceledexception.toString());
                    Logger.shortToast("Failed to get Google Play Services");
                    try
                    {
                        // When sending is cancelled, the NFL lookup runs directly, whatever league
                        // is current.
                        GetNFLSeason();
                    }
                    catch(IOException ioexception)
                    {
                        Logger.error(ioexception.toString());
                    }
                    catch(JsonHelperException jsonhelperexception)
                    {
                        Logger.error(jsonhelperexception.toString());
                    }
                }
            })
            .setNegativeButton("I'm okay with that", (dialog,which) -> GetSeason());
            AlertDialog alertdialog = builder.create();
            alertdialog.show();
        }
        else
        {
            GetSeason();
        }
    }

    protected void onResume()
    {
        super.onResume();
        // Registration happens on every resume, including the first one after onCreate.
        DataControllerSigleton.getInstance().setCurrentActivity(this);
    }
}
