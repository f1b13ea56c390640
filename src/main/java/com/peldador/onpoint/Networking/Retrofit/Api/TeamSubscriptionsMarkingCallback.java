/*
 * Second-stage callback for a TeamTypesWithSubscriptionsCallback parent. It takes the device's
 * subscribed teams and marks each type in types whose id is listed for the team entry matching
 * parent.gameId. It then delivers and stores the marked types through the parent's callback,
 * singleton and key. If the subscriptions call fails or gives no response, the unmarked types are
 * delivered as a success and nothing is stored.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import java.util.Iterator;

    class TeamSubscriptionsMarkingCallback implements RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SubscribedTeams>
    {
        /**
         * The Types from the parent's first stage. This callback changes their flags in place.
         */
        final Subscriptions_MLB.Types types;
        final TeamTypesWithSubscriptionsCallback parent;

        TeamSubscriptionsMarkingCallback(final TeamTypesWithSubscriptionsCallback parent, final Subscriptions_MLB.Types types)
        {
            this.parent = parent;
            this.types = types;
        }

        public void failure(final RuntimeException exception)
        {
            Logger.error(exception.toString());
            // Falls back to a success with the unmarked types so the caller still gets a result.
            this.parent.callback.success(this.types);
        }

        public void noResponse()
        {
            Logger.info("No response from inner game subscriptions call");
            this.parent.callback.success(this.types);
        }

        // Marks every type the device is subscribed to for the matching team
        public void success(final Subscriptions_MLB.SubscribedTeams teams)
        {
            final Iterator teamIterator = teams.getTeams().iterator();

            while (teamIterator.hasNext())
            {
                final Subscriptions_MLB.Team team = (Subscriptions_MLB.Team)teamIterator.next();

                // Example: a team entry whose id equals parent.gameId, with subscribeTypeId [4],
                // marks the type with id 4. Entries with other ids are skipped.
                if (this.parent.gameId.equals(team.getTeamId()))
                {
                    final Iterator typeIdIterator = team.getSubscribeTypeId().iterator();

                    while (typeIdIterator.hasNext())
                    {
                        final Integer typeId = (Integer)typeIdIterator.next();
                        final Iterator typeIterator = this.types.getTypes().iterator();

                        while (typeIterator.hasNext())
                        {
                            final Subscriptions_MLB.Type type = (Subscriptions_MLB.Type)typeIterator.next();

                            if (type.getId().equals(typeId))
                            {
                                // Only true is ever set, so flags that came in true stay true.
                                type.setSubscribed(true);
                            }
                        }
                    }
                }
            }

            this.parent.callback.success(this.types);
            this.parent.singleton.storeResponse(this.parent.key, this.types);
        }
    }
