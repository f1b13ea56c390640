/*
 * Starts marking a device's team subscriptions onto the available types. Once the types arrive, it
 * requests the device's team subscriptions and hands the response to
 * TeamSubscriptionsMarkingCallback, along with this callback and the types. Outer failures and
 * empty responses go straight to the caller.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

class TeamTypesWithSubscriptionsCallback implements RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types> {
    TeamTypesWithSubscriptionsCallback(RetrofitSingleton singleton, String deviceId, String gameId, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final String deviceId;
    final String gameId;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RuntimeException e) {
        callback.failure(e);
    }

    @Override
    public void noResponse() {
        callback.noResponse();
    }

    @Override
    public void success(final Subscriptions_MLB.Types types) {
        // The marking callback gets this object, so it can reach key, gameId and the caller's
        // callback through it.
        singleton.getMLBTeamSubscriptions(deviceId, new TeamSubscriptionsMarkingCallback(this, types));
    }
}
