/*
 * Handles the three floating menu buttons that choose how the standings are grouped. Each tap
 * first resets all three buttons to white. It then sets the fragment's adapterLayout from the
 * tapped button's id and gives that button the accent colour. Finally it sends the layout to the
 * adapter, refreshes the list and closes the menu with animation.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.peldador.onpoint.R;

class StandingsFragment$ViewHolder$MenuButtonOnClickListener implements View.OnClickListener{

    final StandingsFragment$ViewHolder holder;

    StandingsFragment$ViewHolder$MenuButtonOnClickListener(StandingsFragment$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Unselect Previous Color
        holder.menuDivision.setColorNormal(ContextCompat.getColor(holder.fragment.getContext(), R.color.white));
        holder.menuLeague.setColorNormal(ContextCompat.getColor(holder.fragment.getContext(), R.color.white));
        holder.menuConference.setColorNormal(ContextCompat.getColor(holder.fragment.getContext(), R.color.white));

        // An unknown id leaves adapterLayout unchanged and all buttons white, and the code below
        // reapplies the current layout.
        switch (v.getId()){
            case R.id.team_standings_menu_division:
                holder.fragment.adapterLayout = StandingsFragment$StandingsAdapter$AdapterLayout.Division;
                // Color selected FloatingButton
                holder.menuDivision.setColorNormal(ContextCompat.getColor(holder.fragment.getContext(), R.color.card_accent_color));
                break;
            case R.id.team_standings_menu_conference:
                holder.fragment.adapterLayout = StandingsFragment$StandingsAdapter$AdapterLayout.Conference;
                // Color selected FloatingButton
                holder.menuConference.setColorNormal(ContextCompat.getColor(holder.fragment.getContext(), R.color.card_accent_color));
                break;
            case R.id.team_standings_menu_league:
                holder.fragment.adapterLayout = StandingsFragment$StandingsAdapter$AdapterLayout.League;
                // For League, the adapter is updated and refreshed here, and then again after the
                // switch with the same value.
                holder.recyclerViewAdapter.setAdapterLayout(StandingsFragment$StandingsAdapter$AdapterLayout.League);
                holder.recyclerViewAdapter.refreshItems();

                // Color selected FloatingButton
                holder.menuLeague.setColorNormal(ContextCompat.getColor(holder.fragment.getContext(), R.color.card_accent_color));
                break;
        }

        // Runs for every case, so Division and Conference taps reach the adapter only through this
        // line.
        holder.recyclerViewAdapter.setAdapterLayout(holder.fragment.adapterLayout);
        holder.recyclerViewAdapter.refreshItems();

        // Passing true closes the menu with its animation after the choice is made.
        holder.fabMenu.close(true);
    }
}
