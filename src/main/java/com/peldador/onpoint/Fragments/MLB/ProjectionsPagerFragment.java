/*
 * Shows MLB player projections as tabbed pages behind a purchase check. onCreateView builds a
 * ViewHolder, which binds the views and attaches an empty PagerAdapter, then calls Refresh.
 * Refresh branches on the purchase result and, when purchase is confirmed and the arguments carry
 * a ProjectionType ordinal under TYPE, requests the current season's projections. The reply goes
 * to the adapter, which makes one tab per stat and one ProjectionsRosterFragment per tab. Those
 * roster fragments report scrolling back here through ToolbarAlpha to fade the tab strip and the
 * activity's toolbar.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.Controller.MyApplication;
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

import java.util.ArrayList;
import java.util.Arrays;

public class ProjectionsPagerFragment extends Fragment implements ToolbarAlpha
{
    /**
     * Argument key under which a ProjectionType ordinal is expected; it is read from app resources
     * when the class is first loaded, so MyApplication.getAppResources() must already work by
     * then.
     */
    public static final String TYPE = MyApplication.getAppResources().getString(R.string.projections_type);

    /**
     * Assigned in onCreateView and never cleared here; getViewHolder throws while it is still
     * null.
     */
    private ViewHolder viewHolder;

    /**
     * Shows the spinner, then each branch decides the final state. The paywall, unknown and
     * no-arguments paths hide the spinner at once and show the message. The purchased path with a
     * TYPE argument hides the spinner later in the network callbacks. It reads viewHolder directly
     * at the start, so it must only run after onCreateView.
     */
    final void Refresh()
    {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.message.setVisibility(View.INVISIBLE);

        switch(InAppBillingSingleton.getInstance().puchaseResult())
        {
            case NOT_PURCHASED:
                // Uses the activity's fragment manager. On success Refresh runs again and
                // re-checks the purchase state; on failure nothing happens, so the message stays
                // visible.
                PaywallDialog.Builder dialog = new PaywallDialog.Builder(getActivity().getSupportFragmentManager());
                dialog.setResponseListener(new PaywallDialog.PaywallResponse()
                {
                    @Override
                    public void OnPaymentSuccessfull()
                    {
                        Refresh();
                    }

                    @Override
                    public void OnPaymentFailed()
                    {

                    }
                });
                dialog.show();
                // The paywall is shown over a stopped spinner and a visible "please refresh"
                // message.
                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.message.setVisibility(View.VISIBLE);
                break;
            // No retry is attempted; the user is told to refresh by hand.
            case UNKNOWN:
                Logger.info("Could not determine purchase");
                Logger.longToast("Could not determine if purchase has been made. Please try refreshing");

                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                viewHolder.message.setVisibility(View.VISIBLE);
                break;
            default:
                //call api and set properties of viewholder
                if(getArguments() != null && getArguments().containsKey(TYPE))
                {
                    // The stored int is used as an index into values(), so an ordinal outside that
                    // array throws ArrayIndexOutOfBoundsException. The UNDEFINED default applies
                    // only when getInt finds no int under the key.
                    final ProjectionType type = ProjectionType.values()[getArguments().getInt(TYPE, ProjectionType.UNDEFINED.ordinal())];
                    // The reply arrives asynchronously, so each callback reaches the views through
                    // getViewHolder and catches and logs its NullValueException instead of
                    // crashing.
                    RetrofitSingleton.getInstance().getMLBProjectionPlayers(type, Season.getCurrentSeason(), new RetrofitSingleton.OnPointCallback<Projections_MLB.Projections>()
                    {
                        @Override
                        public void success(Projections_MLB.Projections projections)
                        {
                            try
                            {
                                getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                                getViewHolder().message.setVisibility(View.INVISIBLE);

                                // This replaces the tab titles and notifies the pager, so the page
                                // count goes from 0 to 15 for HITTING or to 6 for PITCHING.
                                getViewHolder().pagerAdapter.setAllPlayers(projections, type);
                                // the tabs follow the pager once it has pages: on an empty pager's first layout they scroll to a missing tab
                                getViewHolder().tabs.setViewPager(getViewHolder().viewPager);
                                // Returns to the first stat tab after every reload.
                                getViewHolder().viewPager.setCurrentItem(0);
                            }
                            catch(NullValueException e)
                            {
                                Logger.error(e.toString());
                            }
                        }

                        // Failure and noResponse end in the same state: spinner hidden and the
                        // refresh message shown.
                        @Override
                        public void failure(RuntimeException e)
                        {
                            Logger.error(e.toString());
                            try
                            {
                                getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                                getViewHolder().message.setVisibility(View.VISIBLE);
                            }
                            catch(NullValueException e1)
                            {
                                Logger.error(e1.toString());
                            }
                        }

                        @Override
                        public void noResponse()
                        {
                            Logger.info("No Response Retreived");
                            try
                            {
                                getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                                getViewHolder().message.setVisibility(View.VISIBLE);
                            }
                            catch(NullValueException e)
                            {
                                Logger.error(e.toString());
                            }
                        }
                    });
                }
                else
                {
                    // Without a TYPE argument no request is made, so the pager stays empty.
                    Logger.info("No Arguments Retreived");
                    //NO key is present
                    //set visibility to invisible and message to visible
                    try
                    {
                        getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }
                    catch(NullValueException e)
                    {
                        Logger.error(e.toString());
                    }
                }
                break;
        }
    }

    /**
     * Lets asynchronous callbacks detect a missing holder as a checked exception rather than a
     * NullPointerException.
     */
    final ViewHolder getViewHolder() throws NullValueException
    {
        if(viewHolder == null)
        {
            throw new NullValueException(this.getClass().getName());
        }

        return viewHolder;
    }

    /**
     * Sets no arguments, so the caller must supply TYPE through setArguments. Otherwise Refresh
     * ends in the no-arguments branch.
     */
    public static ProjectionsPagerFragment newInstance()
    {
        return new ProjectionsPagerFragment();
    }

    @Override
    public void notifyAlphaChange(int alphaValue)
    {
        //does nothing
    }

    /**
     * Called by roster fragments, which receive this fragment as their ToolbarAlpha in getItem.
     */
    @Override
    public void notifyScrollChange(int scrollY)
    {
        //tab background alpha follows the scroll only on KITKAT and above
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // The new alpha is computed from the scroll offset and the tab background's current
            // alpha. mutate() gives this view its own drawable state, so other users of the same
            // drawable keep their alpha.
            int alpha = NumbersHelper.convertScrollToAlpha(scrollY, viewHolder.tabs.getBackground().getAlpha());
            viewHolder.tabs.getBackground().mutate().setAlpha(alpha);

            // The activity receives the same alpha so its toolbar fades together with the tab
            // strip.
            FragmentActivity activity = getActivity();
            if(activity != null && activity instanceof ToolbarAlpha)
            {
                ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without this, the framework never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Both menu resources are added to the same menu: info items first, then refresh.
        inflater.inflate(R.menu.menu_info, menu);
        inflater.inflate(R.menu.menu_refresh, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_mlb_projections_pager, container, false);
        // The holder must exist before Refresh, which touches its views straight away.
        viewHolder = new ViewHolder(this, view);

        // Runs on every view creation, so a recreated view fetches the projections again.
        Refresh();

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            case R.id.projections_info:
                // Without a TYPE argument the click falls through to the superclass. With one, the
                // click is consumed even for UNDEFINED, which shows no dialog.
                if(getArguments() != null && getArguments().containsKey(TYPE))
                {
                    ProjectionType type = ProjectionType.values()[getArguments().getInt(TYPE, ProjectionType.UNDEFINED.ordinal())];

                    switch(type)
                    {
                        case HITTING:
                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                                    .setMessage(getActivity().getResources().getString(R.string.projections_hitting_info))
                                    .setIcon(R.drawable.ic_launcher)
                                    .setTitle(getActivity().getResources().getString(R.string.projections_info_title))
                                    .setPositiveButton("OK", null)
                                    .create();
                            alertDialog.show();
                            return true;

                        case PITCHING:
                            AlertDialog alertDialog2 = new AlertDialog.Builder(getActivity())
                                    .setMessage(getActivity().getResources().getString(R.string.projections_pitching_info))
                                    .setIcon(R.drawable.ic_launcher)
                                    .setTitle(getActivity().getResources().getString(R.string.projections_info_title))
                                    .setPositiveButton("OK", null)
                                    .create();
                            alertDialog2.show();
                            return true;

                        case UNDEFINED:
                        default:
                            break;
                    }
                    return true;
                }
                break;
            // A manual refresh re-runs the whole purchase check, not only the network request.
            case R.id.refresh:
                Refresh();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Page count is the size of titles, which starts empty, so the pager has no pages until
     * setAllPlayers is called.
     */
    public static class PagerAdapter extends FragmentStatePagerAdapter
    {
        private Projections_MLB.Projections allPlayers;
        private ProjectionType type = ProjectionType.UNDEFINED;
        private ArrayList<String> titles = new ArrayList<>();

        /**
         * Passed to each roster fragment as its ToolbarAlpha, so page scrolling reaches
         * notifyScrollChange.
         */
        final ProjectionsPagerFragment owner;

        public PagerAdapter(ProjectionsPagerFragment fragment, FragmentManager fm)
        {
            super(fm);
            this.owner = fragment;
        }

        @Override
        public int getCount()
        {
            return titles.size();
        }

        /**
         * Returning POSITION_NONE for every page makes the ViewPager drop and rebuild all pages on
         * notifyDataSetChanged. Existing roster fragments are therefore replaced with ones
         * carrying the new players and type.
         */
        @Override
        public int getItemPosition(Object object)
        {
            return POSITION_NONE;
        }

        /**
         * Maps the page position to a stat in the same order as the titles list built in
         * setAllPlayers. For example, HITTING at position 2 gives RBI under the title "RBI", and
         * PITCHING at position 4 gives ERA. An UNDEFINED type or an out-of-range position leaves
         * the stat as UNDEFINED.
         */
        @Override
        public Fragment getItem(int i)
        {
            ProjectionsRosterFragment rosterFragment = ProjectionsRosterFragment.newInstance();
            ProjectionStatType statType = ProjectionStatType.UNDEFINED;

            if(type == ProjectionType.HITTING)
            {
                switch(i)
                {
                    case 0:
                        statType = ProjectionStatType.RUNS;
                        break;
                    case 1:
                        statType = ProjectionStatType.HOMERUNS;
                        break;
                    case 2:
                        statType = ProjectionStatType.RBI;
                        break;
                    case 3:
                        statType = ProjectionStatType.STOLENBASES;
                        break;
                    case 4:
                        statType = ProjectionStatType.WALKS;
                        break;
                    case 5:
                        statType = ProjectionStatType.AVERAGE;
                        break;
                    case 6:
                        statType = ProjectionStatType.AT_BATS;
                        break;
                    case 7:
                        statType = ProjectionStatType.OBP;
                        break;
                    case 8:
                        statType = ProjectionStatType.HITS;
                        break;
                    case 9:
                        statType = ProjectionStatType.DOUBLES;
                        break;
                    case 10:
                        statType = ProjectionStatType.TRIPLES;
                        break;
                    case 11:
                        statType = ProjectionStatType.WALKS;
                        break;
                    case 12:
                        statType = ProjectionStatType.H_STRIKEOUTS;
                        break;
                    case 13:
                        statType = ProjectionStatType.SLUGGING;
                        break;
                    case 14:
                        statType = ProjectionStatType.ONBASESLUGGING;
                        break;
                    default:
                        statType = ProjectionStatType.UNDEFINED;
                        break;
                }
            }
            if(type == ProjectionType.PITCHING)
            {
                switch(i)
                {
                    case 0:
                        statType = ProjectionStatType.INNINGSPITCHED;
                        break;
                    case 1:
                        statType = ProjectionStatType.P_STRIKEOUTS;
                        break;
                    case 2:
                        statType = ProjectionStatType.WINS;
                        break;
                    case 3:
                        statType = ProjectionStatType.SAVES;
                        break;
                    case 4:
                        statType = ProjectionStatType.ERA;
                        break;
                    case 5:
                        statType = ProjectionStatType.WHIP;
                        break;
                    default:
                        statType = ProjectionStatType.UNDEFINED;
                        break;
                }
            }

            // Every page receives the full player set as a JSON string built by the shared Gson
            // instance, plus the type and stat as ordinals. The projections are therefore
            // serialized once per created page.
            Bundle bundle = BundleBuilder.newBuilder()
                    .putString(ProjectionsRosterFragment.PLAYERS, (RetrofitSingleton.getInstance().getGsonInstance().toJson(allPlayers)))
                    .putInt(ProjectionsRosterFragment.TYPE, type.ordinal())
                    .putInt(ProjectionsRosterFragment.STATS, statType.ordinal())
                    .build();

            rosterFragment.setToolbarAlpha(owner);
            rosterFragment.setArguments(bundle);
            return rosterFragment;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return titles.get(position);
        }

        /**
         * The title list lengths (15 and 6) must match the position cases in getItem (0–14 and
         * 0–5). Adding or reordering a stat means changing both places.
         */
        public void setAllPlayers(Projections_MLB.Projections allPlayers, ProjectionType type)
        {
            this.allPlayers = allPlayers;
            this.type = type;

            switch(type)
            {
                case HITTING:
                    titles = new ArrayList<>(Arrays.asList(new String[]{"R", "HR", "RBI", "SB", "BB", "AVG", "AB", "OBP", "H", "D", "T", "BB", "SO", "SLG", "OPS"}));
                    break;
                case PITCHING:
                    titles = new ArrayList<>(Arrays.asList(new String[]{"IP","K", "W", "SV", "ERA", "WHIP"}));
                    break;
                case UNDEFINED:
                default:
                    titles = new ArrayList<>();
                    break;
            }

            // This triggers the rebuild described at getItemPosition and updates the page count
            // seen by the tab strip.
            this.notifyDataSetChanged();
        }

        /**
         * Ignores null observers. It also logs and swallows the IllegalStateException that
         * DataSetObservable throws for an observer that is not registered.
         */
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer)
        {
            if(observer != null)
            {
                try
                {
                    super.unregisterDataSetObserver(observer);
                }
                catch(IllegalStateException e)
                {
                    Logger.error(e.toString());
                }
            }
        }
    }

    /**
     * Holds the views injected by the generated injector and configures the pager and tabs once,
     * when it is constructed.
     */
    public static class ViewHolder
    {
        @InjectView(R.id.progressbar)
        ProgressBar progressBar;
        @InjectView(R.id.message)
        TextView message;
        @InjectView(R.id.tabs_wrapper)
        View tabsWrapper;

        @InjectView(R.id.view_pager)
        ViewPager viewPager;
        @InjectView(R.id.tabs)
        PagerSlidingTabStrip tabs;

        /**
         * Created in the constructor and kept for the holder's lifetime; Refresh feeds data into
         * this same instance.
         */
        PagerAdapter pagerAdapter;
        final ProjectionsPagerFragment fragment;

        public ViewHolder(final ProjectionsPagerFragment fragment, View view)
        {
            this.fragment = fragment;
            //inject views
            ButterKnife.inject(this, view);

            //set defaults
            progressBar.setVisibility(View.INVISIBLE);

            message.setVisibility(View.INVISIBLE);
            // This text is what the user sees whenever a path ends with the message made visible.
            message.setText("No Players Retreived\nPlease Refresh");

            //setup viewpager and adapter
            pagerAdapter = new PagerAdapter(fragment, fragment.getChildFragmentManager());
            // The adapter starts with zero pages; the tab strip is attached to the pager only
            // after data arrives.
            viewPager.setAdapter(pagerAdapter);
            // Top padding equals the theme's action bar height, which pushes the tabs down by that
            // amount.
            tabsWrapper.setPadding(0, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity()), 0, 0);

            //setup tabs
            tabs.setIndicatorColor(ContextCompat.getColor(fragment.getActivity(), R.color.background));
            // Any page scroll while the fragment is visible resets the tab background to full
            // opacity (255). It tells the activity the same value, undoing any scroll fade applied
            // in notifyScrollChange.
            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int i, float v, int i2)
                {
                    // A fragment that is not visible does not change the shared toolbar's alpha.
                    if (fragment.isVisible())
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        {
                            tabs.getBackground().mutate().setAlpha(255);
                            FragmentActivity activity = fragment.getActivity();

                            if (activity instanceof ToolbarAlpha)
                            {
                                ((ToolbarAlpha) activity).notifyAlphaChange(255);
                            }
                        }
                    }
                }

                @Override
                public void onPageSelected(int i)
                {

                }

                @Override
                public void onPageScrollStateChanged(int i)
                {
                    //stub
                }
            });
        }
    }
}
