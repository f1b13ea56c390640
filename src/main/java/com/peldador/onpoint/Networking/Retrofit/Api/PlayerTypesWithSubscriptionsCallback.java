/*
 * Marks which subscription types a device has enabled for one player. After the available types
 * arrive, it fetches the device's player subscriptions and sets the subscribed flag on each type
 * whose id appears in that player's entry. The same Types object is then passed on and stored
 * under key. If the inner call fails or returns nothing, the caller still receives the types, just
 * unflagged.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

class PlayerTypesWithSubscriptionsCallback implements RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types> {
    PlayerTypesWithSubscriptionsCallback(RetrofitSingleton singleton, String deviceId, String playerId, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.deviceId = deviceId;
        this.playerId = playerId;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final String deviceId;
    final String playerId;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RuntimeException e) {
        // Outer failures go straight to the caller instead of through singleton.failureCallback.
        callback.failure(e);
    }

    @Override
    public void noResponse() {
        callback.noResponse();
    }

    @Override
    public void success(final Subscriptions_MLB.Types types) {
        singleton.getMLBPlayerSubscriptions(deviceId, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SubscribedPlayers>() {
            @Override
            public void failure(RuntimeException e) {
                Logger.error(e.toString());
                // An inner failure is only logged, and the types are stored under key only on the
                // success path.
                callback.success(types);
            }

            @Override
            public void noResponse() {
                Logger.info("No response from inner player subscriptions call");
                callback.success(types);
            }

            @Override
            public void success(Subscriptions_MLB.SubscribedPlayers subscribedPlayers) {
                for (Subscriptions_MLB.Player subPlayer : subscribedPlayers.getPlayers()) {
                    // Only this player's entries count. For example, subscribe ids [1, 4] flag
                    // types 1 and 4 where those exist, and other ids are ignored.
                    if (playerId.equals(subPlayer.getPlayerId())) {
                        for (Integer tId : subPlayer.getSubscribeTypeId()) {
                            for (Subscriptions_MLB.Type t : types.getTypes()) {
                                if (t.getId().equals(tId)) {
                                    t.setSubscribed(true);
                                }
                            }
                        }
                    }
                }
                callback.success(types);
                singleton.storeResponse(key, types);
            }
        });
    }
}
