/*
 * Holds the ripple and logo views of one team cell and reports a finished ripple as a click. The
 * constructor injects both fields, then registers the holder as the ripple's listener; onComplete
 * passes the team at the holder's position in the adapter's list to the adapter's listener.
 */
package com.peldador.onpoint.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;

public class TeamGridRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder
            implements OnRippleCompleteListener{

        @InjectView(R.id.rippleView)
        OnPointRippleView rippleView;
        @InjectView(R.id.team_logo)
        ImageView teamLogo;
final TeamGridRecyclerViewAdapter adapter;
public TeamGridRecyclerViewAdapter$ViewHolder(TeamGridRecyclerViewAdapter adapter, View itemView) {
            super(itemView);
this.adapter = adapter;
            ButterKnife.inject(this, itemView);
            rippleView.setOnRippleCompleteListener(this);
        }

        @Override
        public void onComplete(OnPointRippleView rippleView) {

            // The listener is optional, so a finished ripple does nothing without one.
            if(adapter.m_listener != null){

                adapter.m_listener.OnClick(adapter.m_itemList.get(getLayoutPosition()));
            }
        }
    }
