/*
 * Builds the device's per-team subscription view for every MLB team. It receives the available
 * subscription types, then fetches the device's team subscriptions. Each subscribed team gets a
 * fresh Types with its subscribed types flagged, and every team left in Team.allMLBTeams gets an
 * unflagged one. The resulting MyTeams goes to the caller and is then stored under key. Failures
 * at either stage go to the singleton's failure handling, typed as MyTeams.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class MyTeamsCallback implements RetrofitSingleton.OnPointCallback<Subscriptions_MLB.Types> {
    MyTeamsCallback(RetrofitSingleton singleton, String deviceId, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.deviceId = deviceId;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final String deviceId;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RuntimeException e) {
        // The incoming exception is dropped, and the caller gets the same generic "No Response for
        // Call" error as noResponse.
        singleton.failureCallback(key, new RuntimeException("No Response for Call"), callback, Subscriptions_MLB.MyTeams.class);
    }

    @Override
    public void noResponse() {
        singleton.failureCallback(key, new RuntimeException("No Response for Call"), callback, Subscriptions_MLB.MyTeams.class);
    }

    @Override
    public void success(final Subscriptions_MLB.Types types) {
        singleton.getMLBTeamSubscriptions(deviceId, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SubscribedTeams>() {
            @Override
            public void failure(RuntimeException e) {
                singleton.failureCallback(key, e, callback, Subscriptions_MLB.MyTeams.class);
            }

            @Override
            public void noResponse() {
                singleton.failureCallback(key, new RuntimeException("No Response for Call"), callback, Subscriptions_MLB.MyTeams.class);
            }

            @Override
            public void success(Subscriptions_MLB.SubscribedTeams subscribedTeams) {
                // This is a copy of all MLB teams, so the shared map is untouched. Subscribed ids
                // are removed from it as they are handled, leaving only the teams with no
                // subscription.
                HashMap<String, Team> unfollowed = new HashMap<>(Team.allMLBTeams);
                ArrayList<Subscriptions_MLB.MyTeam> follows = new ArrayList<>();
                for (Subscriptions_MLB.Team team : subscribedTeams.getTeams()) {
                    Subscriptions_MLB.MyTeam myTeam = new Subscriptions_MLB.MyTeam();
                    myTeam.setId(team.getTeamId());
                    // Each team gets its own Types, built from getTypesClone(), before any flags
                    // are set.
                    Subscriptions_MLB.Types cloneType = new Subscriptions_MLB.Types(types.getTypesClone());
                    List<Integer> followTypes = team.getSubscribeTypeId();
                    // A type is flagged when its id equals any id in the team's subscribe list,
                    // and ids with no matching type are ignored. For example, subscribe ids [2, 5]
                    // against types 1 to 3 flag only type 2.
                    for (Integer typeId : followTypes) {
                        for (Subscriptions_MLB.Type type : cloneType.getTypes()){
                            if(type.getId().equals(typeId)) {
                                type.setSubscribed(true);
                            }
                        }
                    }
                    myTeam.setTypes(cloneType);
                    follows.add(myTeam);
                    // A subscribed id that is not a key of allMLBTeams leaves unfollowed
                    // unchanged.
                    unfollowed.remove(myTeam.getId());
                }
                // Teams without any subscription get an unsubscribed copy of the types
                for (Team notSubscribed : unfollowed.values()) {
                    Subscriptions_MLB.MyTeam myTeam = new Subscriptions_MLB.MyTeam();
                    myTeam.setId(notSubscribed.id);
                    myTeam.setTypes(new Subscriptions_MLB.Types(types.getTypesClone()));
                    follows.add(myTeam);
                }
                Subscriptions_MLB.MyTeams response = new Subscriptions_MLB.MyTeams(deviceId, follows);
                callback.success(response);
                singleton.storeResponse(key, response);
            }
        });
    }
}
