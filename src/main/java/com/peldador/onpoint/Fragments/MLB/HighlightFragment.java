/*
 * Shows an MLB game's highlights as a list with pull to refresh. onCreateView inflates the layout,
 * builds the inner ViewHolder, which finds the views and attaches an Adapter, and calls Refresh.
 * Refresh requests the highlights for the game id found in the fragment's arguments. success hands
 * the list to the Adapter and shows the message only when the list is empty. noResponse and
 * failure log and show the message but leave earlier rows in place, and all three callbacks stop
 * the spinner.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Highlights_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The highlights of an MLB game: the at bats of the play-by-play that its box score highlights (getMLBHighLights)
 */
public class HighlightFragment extends Fragment {

    public static String FRAGMENT_NAME = "HighlightFragment";
    /**
     * The argument key is read from string resources when the class loads, so MyApplication's
     * resources must already be reachable at that point.
     */
    public static final String GAME_ID = MyApplication.getAppResources().getString(R.string.game_id);
    private ViewHolder viewHolder;

    public static HighlightFragment newInstance() {
        return new HighlightFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the seasonal statistics layout; ViewHolder looks up msg_anouncement,
        // rv_data_items and st_loading in it.
        View view = inflater.inflate(R.layout.fragment_seasonal_statistics, container, false);
        viewHolder = new ViewHolder(view);
        // Loading starts as soon as the view exists; viewHolder must be assigned first because
        // Refresh reads it.
        Refresh();
        return view;
    }

    final void Refresh() {
        // The spinner is on and the message hidden while the request is outstanding.
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);
        // Missing arguments or a missing key give an empty game id, and that empty id is still
        // sent with the request.
        final String gameId = getArguments() != null ? getArguments().getString(GAME_ID, "") : "";

        RetrofitSingleton.getInstance().getMLBHighLights(gameId, new RetrofitSingleton.OnPointCallback<Highlights_MLB>() {
            @Override
            public void success(Highlights_MLB highlights) {
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                // An empty list still counts as a success: the rows are cleared and the message is
                // shown.
                viewHolder.message.setVisibility(highlights.getHighlights().isEmpty() ? View.VISIBLE : View.INVISIBLE);
                viewHolder.adapter.setHighlights(highlights.getHighlights());
            }

            @Override
            public void noResponse() {
                Logger.info(String.format("No Highlights Retreived for Game ID: %s", gameId));
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                // Rows from an earlier success stay beneath the message.
                viewHolder.message.setVisibility(View.VISIBLE);
            }

            @Override
            public void failure(RuntimeException e) {
                Logger.error(e.toString());
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                viewHolder.message.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * An inner, non-static class, so it can call the enclosing fragment's getActivity and Refresh.
     */
    class ViewHolder {
        final TextView message;
        final RecyclerView recyclerView;
        final OnPointSwipeToRefreshLayout swipeToRefreshLayout;
        final Adapter adapter;

        ViewHolder(View view) {
            message = (TextView) view.findViewById(R.id.msg_anouncement);
            recyclerView = (RecyclerView) view.findViewById(R.id.rv_data_items);
            swipeToRefreshLayout = (OnPointSwipeToRefreshLayout) view.findViewById(R.id.st_loading);
            message.setText("No Highlights Retrieved\nSwipe Down To Refresh");
            // The toolbar plus status bar height, used for the spinner position and the first
            // row's padding.
            int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, getActivity())
                    + StyleHelper.getDimensionSize(new int[]{R.dimen.status_bar_size}, getActivity());
            swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
            swipeToRefreshLayout.setOnRefreshListener(() -> Refresh());
            adapter = new Adapter(getActivity(), offset);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * A row a highlight: what happened, when, and the team at bat
     */
    static class Adapter extends RecyclerView.Adapter<Adapter.RowViewHolder> {
        private final Context context;
        private final int offset;
        /**
         * Empty until setHighlights, so getItemCount is 0 before the first success.
         */
        private ArrayList<Highlights_MLB.Highlight> highlights = new ArrayList<>();

        Adapter(Context context, int offset) {
            this.context = context;
            this.offset = offset;
        }

        void setHighlights(ArrayList<Highlights_MLB.Highlight> highlights) {
            // Keeps the given list as it is; notifyDataSetChanged redraws every row.
            this.highlights = highlights;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return highlights.size();
        }

        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_highlight_mlb, parent, false));
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, int position) {
            Highlights_MLB.Highlight highlight = highlights.get(position);
            // Only position 0 gets the top padding. Other positions are set back to 0 because a
            // recycled row may still carry the offset.
            holder.itemView.setPadding(0, position == 0 ? offset : 0, 0, 0);
            holder.title.setText(highlight.getDescription());
            holder.info.setText(highlight.getInfo());
            // The team name comes from Team.getMLBTeam for the highlight's team id.
            holder.teamName.setText(Team.getMLBTeam(highlight.getTeamId()).name);
        }

        static class RowViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView info;
            final TextView teamName;

            RowViewHolder(View view) {
                super(view);
                title = (TextView) view.findViewById(R.id.title);
                info = (TextView) view.findViewById(R.id.info);
                teamName = (TextView) view.findViewById(R.id.team_name);
            }
        }
    }
}
