/*
 * Second stage of fetching a game's subscription types. Once the types arrive, it asks the
 * singleton for the device's subscribed games, marks each type the device has for gameId, then
 * delivers the marked Types and stores them under key. Outer failure and noResponse are passed
 * straight on. When the inner call fails or gives no response, the unmarked types are still
 * delivered as a success but are not stored, so this class only ever stores a marked result.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import java.util.Iterator;

    class GameTypesWithSubscriptionsCallback implements RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types>
    {
        final String deviceId;
        final String gameId;
        final RetrofitSingleton.OnPointCallback callback;
        final String key;
        final RetrofitSingleton singleton;

        GameTypesWithSubscriptionsCallback(final RetrofitSingleton singleton, final String deviceId, final String gameId, final RetrofitSingleton.OnPointCallback callback, final String key)
        {
            this.singleton = singleton;
            this.deviceId = deviceId;
            this.gameId = gameId;
            this.callback = callback;
            this.key = key;
        }

        public void failure(final RuntimeException exception)
        {
            this.callback.failure(exception);
        }

        public void noResponse()
        {
            this.callback.noResponse();
        }

        public void success(final Subscriptions_MLB.Types types)
        {
            // The inner request gets its own callback. deviceId selects whose subscriptions are
            // read, and gameId picks the game whose type ids count.
            this.singleton.getMLBGameSubscriptions(this.deviceId, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SubscribedGames>()
            {
                public void failure(final RuntimeException exception)
                {
                    Logger.error(exception.toString());
                    // Falls back to the unmarked types so the caller still gets a result. Every
                    // subscribed flag keeps the value it arrived with.
                    callback.success(types);
                }

                public void noResponse()
                {
                    Logger.info("No response from inner game subscriptions call");
                    callback.success(types);
                }

                // Marks every type the device is subscribed to for this game
                public void success(final Subscriptions_MLB.SubscribedGames games)
                {
                    final Iterator gameIterator = games.getGames().iterator();

                    while (gameIterator.hasNext())
                    {
                        final Subscriptions_MLB.Game game = (Subscriptions_MLB.Game)gameIterator.next();

                        // Games with other ids are skipped. Example: if the matching game has
                        // subscribeTypeId [2, 5] and types has ids 1, 2 and 3, only type 2 is
                        // marked; 5 matches nothing and is ignored.
                        if (gameId.equals(game.getGameId()))
                        {
                            final Iterator typeIdIterator = game.getSubscribeTypeId().iterator();

                            while (typeIdIterator.hasNext())
                            {
                                final Integer typeId = (Integer)typeIdIterator.next();
                                final Iterator typeIterator = types.getTypes().iterator();

                                while (typeIterator.hasNext())
                                {
                                    final Subscriptions_MLB.Type type = (Subscriptions_MLB.Type)typeIterator.next();

                                    if (type.getId().equals(typeId))
                                    {
                                        // Flags are only ever set to true here, never cleared, and
                                        // a repeated id just sets the same flag again.
                                        type.setSubscribed(true);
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
