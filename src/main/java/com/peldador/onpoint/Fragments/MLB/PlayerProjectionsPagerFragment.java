/*
 * Builds a tabbed pager of per-statistic projection pages for one player once a purchase is
 * confirmed. Refresh checks the purchase result. When nothing is purchased it opens the paywall
 * and retries after payment. When the result is unknown it shows a toast. Otherwise it reads the
 * projection type from the arguments and fetches the season's projections, then hands them, with
 * the arguments, to PagerAdapter. PagerAdapter turns the response into JSON and gives each page
 * its stat, that JSON and the player's ids. Scroll changes fade the tab strip and are passed on to
 * the activity's toolbar.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Enums.ProjectionStatType;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Dialogs.PaywallDialog;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Projections_MLB;
import com.peldador.onpoint.R;

/**
 * A player's OnPoint Potential (PlayerProfile's section): one ProjectionsMetricsFragment page per projected statistic
 * of the player's type, from the season's projections. Paid, behind the same purchase check as ProjectionsPagerFragment.
 */
public class PlayerProjectionsPagerFragment extends Fragment implements ToolbarAlpha {
    /**
     * The argument keys are the same as ProjectionsMetricsFragment's, so the values from this
     * fragment's bundle pass straight into each page's bundle.
     */
    public static final String PLAYER_ID = ProjectionsMetricsFragment.PLAYER_ID;
    public static final String TYPE = ProjectionsMetricsFragment.TYPE;
    public static final String POSITION = ProjectionsMetricsFragment.POSITION;
    public static final String TEAM_ID = ProjectionsMetricsFragment.TEAM_ID;

    /**
     * Created in onCreateView; Refresh and notifyScrollChange read it directly.
     */
    private ViewHolder viewHolder;

    public static PlayerProjectionsPagerFragment newInstance() {
        return new PlayerProjectionsPagerFragment();
    }

    final ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(this.getClass().getName());
        }
        return viewHolder;
    }

    /**
     * Shows the progress bar and hides the message first; each branch below hides the bar again
     * once it settles.
     */
    final void Refresh() {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.message.setVisibility(View.INVISIBLE);

        switch (InAppBillingSingleton.getInstance().puchaseResult()) {
            case NOT_PURCHASED:
                PaywallDialog.Builder dialog = new PaywallDialog.Builder(getActivity().getSupportFragmentManager());
                // A successful payment runs Refresh again, which checks the purchase anew; a
                // failed payment does nothing, so the message stays shown.
                dialog.setResponseListener(new PaywallDialog.PaywallResponse() {
                    @Override
                    public void OnPaymentSuccessfull() {
                        Refresh();
                    }

                    @Override
                    public void OnPaymentFailed() {
                    }
                });
                dialog.show();
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.message.setVisibility(View.VISIBLE);
                break;
            // The purchase state could not be read: nothing is fetched, and the empty message
            // stays until the user refreshes.
            case UNKNOWN:
                Logger.info("Could not determine purchase");
                Logger.longToast("Could not determine if purchase has been made. Please try refreshing");
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.message.setVisibility(View.VISIBLE);
                break;
            default:
                // Both the player id and the type must be present; otherwise no request is made
                // and the message shows.
                if (getArguments() != null && getArguments().containsKey(PLAYER_ID) && getArguments().containsKey(TYPE)) {
                    // The type is stored as an enum ordinal and turned back by indexing values();
                    // UNDEFINED's ordinal is used only when getInt finds no int under the key.
                    final ProjectionType type = ProjectionType.values()[getArguments().getInt(TYPE, ProjectionType.UNDEFINED.ordinal())];
                    // Requests projections for every player of this type in the current season;
                    // the whole response goes to each page together with this player's id.
                    RetrofitSingleton.getInstance().getMLBProjectionPlayers(type, Season.getCurrentSeason(), new RetrofitSingleton.OnPointCallback<Projections_MLB.Projections>() {
                        @Override
                        public void success(Projections_MLB.Projections projections) {
                            try {
                                getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                                // Passing getArguments gives the adapter the player's id, team id
                                // and position to copy into each page.
                                getViewHolder().pagerAdapter.setProjections(projections, type, getArguments());
                                // The tabs follow the pager once it has pages: an empty pager's first layout would scroll them to a missing tab
                                getViewHolder().tabs.setViewPager(getViewHolder().viewPager);
                            } catch (NullValueException e) {
                                Logger.error(e.toString());
                            }
                        }

                        @Override
                        public void failure(RuntimeException e) {
                            Logger.error(e.toString());
                            // A failure ends in the same empty state as no response.
                            noResponse();
                        }

                        @Override
                        public void noResponse() {
                            try {
                                getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                                getViewHolder().message.setVisibility(View.VISIBLE);
                            } catch (NullValueException e) {
                                Logger.error(e.toString());
                            }
                        }
                    });
                } else {
                    viewHolder.progressBar.setVisibility(View.INVISIBLE);
                    viewHolder.message.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_statistics_pager_fragment, container, false);
        viewHolder = new ViewHolder(this, view);
        // Refresh runs on each view creation, so recreating the view checks the purchase again and
        // fetches again.
        Refresh();
        return view;
    }

    /**
     * Pages hold this fragment as their ToolbarAlpha through setToolbarAlpha in
     * PagerAdapter.getItem.
     */
    @Override
    public void notifyScrollChange(int scrollY) {
        // Only on KitKat and later; on older versions the tabs and toolbar keep their alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The new alpha is derived from the scroll offset together with the tab background's
            // current alpha.
            int alpha = NumbersHelper.convertScrollToAlpha(scrollY, viewHolder.tabs.getBackground().getAlpha());
            // mutate gives this background its own drawable state, so the alpha does not change
            // other views that share the same drawable.
            viewHolder.tabs.getBackground().mutate().setAlpha(alpha);
            FragmentActivity activity = getActivity();
            // The same alpha reaches the toolbar only when the host activity implements
            // ToolbarAlpha.
            if (activity instanceof ToolbarAlpha) {
                ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
            }
        }
    }

    /**
     * Left empty: this fragment sends alpha changes on and does not act on ones sent to it.
     */
    @Override
    public void notifyAlphaChange(int alpha) {
    }

    public static class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Titles line up by index with HITTING, for example position 2 is "RBI" and
         * ProjectionStatType.RBI; both arrays hold 14 entries and must stay the same length.
         */
        static final String[] HITTING_TITLES = {"R", "HR", "RBI", "SB", "BB", "AVG", "AB", "OBP", "H", "D", "T", "SO", "SLG", "OPS"};
        static final ProjectionStatType[] HITTING = {ProjectionStatType.RUNS, ProjectionStatType.HOMERUNS, ProjectionStatType.RBI,
                ProjectionStatType.STOLENBASES, ProjectionStatType.WALKS, ProjectionStatType.AVERAGE, ProjectionStatType.AT_BATS,
                ProjectionStatType.OBP, ProjectionStatType.HITS, ProjectionStatType.DOUBLES, ProjectionStatType.TRIPLES,
                ProjectionStatType.H_STRIKEOUTS, ProjectionStatType.SLUGGING, ProjectionStatType.ONBASESLUGGING};
        /**
         * Six pitching pages, paired by index in the same way with PITCHING.
         */
        static final String[] PITCHING_TITLES = {"IP", "K", "W", "SV", "ERA", "WHIP"};
        static final ProjectionStatType[] PITCHING = {ProjectionStatType.INNINGSPITCHED, ProjectionStatType.P_STRIKEOUTS,
                ProjectionStatType.WINS, ProjectionStatType.SAVES, ProjectionStatType.ERA, ProjectionStatType.WHIP};

        final PlayerProjectionsPagerFragment owner;
        /**
         * The response kept as a JSON string so that it fits into each page's argument bundle.
         */
        private String projections;
        /**
         * UNDEFINED until setProjections runs, which keeps getCount at 0 and the pager empty.
         */
        private ProjectionType type = ProjectionType.UNDEFINED;
        private Bundle player;

        public PagerAdapter(PlayerProjectionsPagerFragment owner, FragmentManager fm) {
            super(fm);
            this.owner = owner;
        }

        public void setProjections(Projections_MLB.Projections projections, ProjectionType type, Bundle player) {
            // Serialised with the shared Gson instance; pages receive the string, not the object.
            this.projections = RetrofitSingleton.getInstance().getGsonInstance().toJson(projections);
            this.type = type;
            this.player = player;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // 14 pages for HITTING, 6 for PITCHING and 0 for any other type.
            return type == ProjectionType.HITTING ? HITTING.length : type == ProjectionType.PITCHING ? PITCHING.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Any type other than HITTING selects PITCHING here; since getCount is 0 for other
            // types, no page is requested then.
            ProjectionsMetricsFragment fragment = ProjectionsMetricsFragment.newInstance();
            fragment.setArguments(BundleBuilder.newBuilder()
                    .putInt(ProjectionsMetricsFragment.TYPE, type.ordinal())
                    .putInt(ProjectionsMetricsFragment.STATS, (type == ProjectionType.HITTING ? HITTING : PITCHING)[position].ordinal())
                    .putString(ProjectionsMetricsFragment.PLAYERS, projections)
                    .putString(ProjectionsMetricsFragment.PLAYER_ID, player.getString(PLAYER_ID, ""))
                    .putString(ProjectionsMetricsFragment.TEAM_ID, player.getString(TEAM_ID, ""))
                    .putString(ProjectionsMetricsFragment.POSITION, player.getString(POSITION, ""))
                    .build());
            // Gives the page this fragment, whose notifyScrollChange fades the tabs.
            fragment.setToolbarAlpha(owner);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index pairing as getItem, so a tab's title names the stat of its page.
            return (type == ProjectionType.HITTING ? HITTING_TITLES : PITCHING_TITLES)[position];
        }
    }

    /**
     * Looks up the pager views once and wires in the adapter, so Refresh and the callbacks only
     * show data.
     */
    static class ViewHolder {
        final View tabsWrapper;
        final ViewPager viewPager;
        final PagerSlidingTabStrip tabs;
        final TextView message;
        final ProgressBar progressBar;
        final PagerAdapter pagerAdapter;

        ViewHolder(PlayerProjectionsPagerFragment fragment, View view) {
            tabsWrapper = view.findViewById(R.id.tabsWrapper);
            viewPager = (ViewPager) view.findViewById(R.id.viewPager);
            tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
            message = (TextView) view.findViewById(R.id.message);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

            // The message text is fixed here, and the bar starts hidden; Refresh toggles both.
            message.setText("No Projections Retreived\nPlease Refresh");
            progressBar.setVisibility(View.INVISIBLE);

            // The child fragment manager ties the pages to this fragment's lifecycle rather than
            // the activity's.
            pagerAdapter = new PagerAdapter(fragment, fragment.getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // Pads the tab wrapper at the top by the theme's actionBarSize and colours the
            // indicator with the accent colour.
            tabsWrapper.setPadding(0, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity()), 0, 0);
            tabs.setIndicatorColor(ContextCompat.getColor(fragment.getActivity(), R.color.accentColor));
        }
    }
}
