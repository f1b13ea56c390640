/*
 * Callback that receives the team whose grid cell was tapped.
 */
package com.peldador.onpoint.Adapters;

import com.peldador.onpoint.Data.Team.Team;

public interface TeamGridRecyclerViewAdapter$ItemClicked{
        void OnClick(Team team);
    }
