package com.peldador.onpoint.Networking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the GCM pushes (com.google.android.c2dm.intent.RECEIVE) and hands each to GcmIntentService.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(intent.setClass(context, GcmIntentService.class));
    }
}
