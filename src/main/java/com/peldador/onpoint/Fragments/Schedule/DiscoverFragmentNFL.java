/*
 * Shows an NFL season schedule as a tab strip over a view pager, one page per week. onCreateView
 * inflates the layout, builds a view holder with an empty week list, then requests the season
 * schedule. The JSON reply is parsed into pairs of week number and date on the network callback
 * thread, and a fresh view holder is then built over the same view on the UI thread. That swaps in
 * a new adapter and jumps to the closest upcoming week. Each page fragment gets this fragment as
 * its ToolbarAlpha, and scroll reports fade the tab strip background and pass the alpha on to the
 * activity.
 */
package com.peldador.onpoint.Fragments.Schedule;

import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.OnPointSignUpDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public class DiscoverFragmentNFL extends Fragment implements ToolbarAlpha {
    /**
     * Shared-preferences key set to true when the banner's sign-up button is pressed, before the
     * dialog opens.
     */
    public static final String MLB_SIGN_UP = "MLB_SIGN_UP";
    private static final String FRAGMENT_NAME = DiscoverFragmentNFL.class.getSimpleName();
    /**
     * These four labels are read once, when the class first loads, from the application's string
     * resources. They prefix the tab titles.
     */
    static final String WEEK = MyApplication.getAppResources().getString(R.string.week_key);
    static final String POST = MyApplication.getAppResources().getString(R.string.post_key);
    static final String PRE = MyApplication.getAppResources().getString(R.string.pre_key);
    static final String HOF = MyApplication.getAppResources().getString(R.string.hof_key);
    /**
     * The integer and season type passed to the schedule URL builder. The season type also decides
     * how tab titles are formed.
     */
    Pair<Integer, OnPointStanding.Season> m_currentSeason;
    /**
     * Replaced each time a schedule reply is parsed, so code holding the old holder sees a stale
     * adapter.
     */
    ViewHolder m_viewHolder;

    public static DiscoverFragmentNFL newInstance() {
        return new DiscoverFragmentNFL();
    }

    /**
     * Shows the progress bar, then fetches the path asynchronously. Every completed branch that
     * still has an activity hides the bar again on the UI thread.
     */
    private void OkHttpRequest(String path, final View view) throws IOException {
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        OkHttpSingleton.getInstance().getJson(path, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A null activity means the fragment is no longer attached, so no UI work is
                // posted. The error is still logged below in either case.
                if (getActivity() != null) {
                    final IOException ex = e;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (ex instanceof OkHttpSingleton.NoResponseException) {
                                Logger.info("No schedule retrieved");
                            } else {
                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.internet_connection_key));
                            }
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (getActivity() != null) {
                    try {
                        // The body is read and parsed on the callback thread, before switching to
                        // the UI thread. An IOException from reading it leaves this method
                        // uncaught.
                        final JSONObject object = new JSONObject(response.body().string());
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                        // Building a new holder re-injects the same view and
                                        // installs a new adapter holding the parsed weeks. Its
                                        // constructor also hides the progress bar and moves to the
                                        // closest week.
                                        m_viewHolder = new ViewHolder(view, parseJsonResponse(object));
                                    } catch (JSONException | ParseException e) {
                                        Logger.error(e.toString());
                                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        Logger.error(e.toString());
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns an empty list when the object is null, empty or lacks "weeks", so the pager simply
     * shows no tabs.
     */
    final ArrayList<Pair<Integer, Date>> parseJsonResponse(JSONObject object) throws ParseException, JSONException {
        ArrayList<Pair<Integer, Date>> weeks = new ArrayList<>();
        if (object != null && object.length() > 0 &&
                (JsonHelper.contains(object, "weeks"))) {
            JSONArray jsonArray = object.getJSONArray("weeks");

            for (int iter = 0; iter < jsonArray.length(); iter++) {
                JSONObject week = jsonArray.getJSONObject(iter);
                // Stays 0 when "number" is absent. In a preseason that becomes the HOF title.
                int weekKey = 0;
                if (JsonHelper.contains(week, "number")) {
                    weekKey = week.getInt("number");
                }
                // A week with no "games" key is skipped entirely, so list positions need not match
                // week numbers.
                if (JsonHelper.contains(week, "games")) {
                    JSONArray jArray = week.getJSONArray("games");
                    if (jArray.length() > 0) {
                        // The last game of the week supplies its date. For example, games
                        // [{…},{"scheduled": S}] in week 3 yield (3, parsed S). If that game has
                        // no "scheduled", the week is dropped.
                        JSONObject game = jArray.getJSONObject(jArray.length() - 1);
                        if (JsonHelper.contains(game, "scheduled")) {
                            weeks.add(new Pair<>(weekKey, JsonHelper.getDateFormat().parse(game.getString("scheduled"))));
                        }
                    } else {
                        // A week with an empty games array is dated now, so getWeekClosest treats
                        // it as current or upcoming.
                        weeks.add(new Pair<>(weekKey, new Date()));
                    }
                }
            }
        }
        return weeks;
    }

    @Override
    public void notifyAlphaChange(int alpha) {

    }

    @Override
    public void notifyScrollChange(int y) {
        // Background alpha is only adjusted on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int alpha = NumbersHelper.convertScrollToAlpha(y, m_viewHolder.tabs.getBackground().getAlpha());
            // mutate() gives this strip its own drawable state, so changing the alpha does not
            // affect other drawables loaded from the same resource.
            m_viewHolder.tabs.getBackground().mutate().setAlpha(alpha);
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof ToolbarAlpha) {
                ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Read once per fragment instance. Both the request URL and the tab titles depend on it.
        m_currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Both menu resources are inflated into the same menu, so the discover and profile actions
        // appear together.
        inflater.inflate(R.menu.discover, menu);
        inflater.inflate(R.menu.profile, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_w_banner, container, false);
        // The holder must exist before the request, because OkHttpRequest immediately shows its
        // progress bar.
        m_viewHolder = new ViewHolder(view, new ArrayList<Pair<Integer, Date>>());
        try {
            // If building the URL or starting the call throws, the error is only logged and the
            // pager stays empty until a reload.
            OkHttpRequest(JsonHelper.Server.getSeasonScheduleURL(Team.League.NFL,
                    m_currentSeason.first, m_currentSeason.second), view);
        } catch (IOException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        switch (item.getItemId()) {
            case R.id.action_reload:
                // Reload refetches only while no weeks are loaded. Once the adapter has weeks,
                // this case falls through to default and the superclass handles the item.
                if (m_viewHolder.pagerAdapter.getCount() <= 0) {
                    try {
                        OkHttpRequest(JsonHelper.Server.getSeasonScheduleURL(Team.League.NFL,
                                m_currentSeason.first, m_currentSeason.second), m_viewHolder.view);
                    } catch (IOException | JsonHelper.JsonHelperException e) {
                        Logger.error(e.toString());
                    }
                    ret = true;
                    break;
                }
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Serves one daily schedule page per parsed week, in list order. It also supplies titles and
     * the starting position.
     */
    public class PagerAdapterNFL extends FragmentPagerAdapter {
        private final ArrayList<Pair<Integer, Date>> weeks;

        public PagerAdapterNFL(FragmentManager fm, ArrayList<Pair<Integer, Date>> weeks) {
            super(fm);
            this.weeks = weeks;
        }

        @Override
        public int getCount() {
            return weeks.size();
        }

        @Override
        public Fragment getItem(int position) {
            ScheduleFragmentDailyNFL f = ScheduleFragmentDailyNFL.newInstance();
            Bundle bundle = new Bundle();
            // The page receives only the week number under "WEEK_KEY", not the date.
            bundle.putInt("WEEK_KEY", weeks.get(position).first);
            f.setArguments(bundle);
            f.setToolbarAlpha(DiscoverFragmentNFL.this);
            return f;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            // Example: a post season with week 2 gives "Divisional", week 5 gives POST followed by
            // " 5", and a preseason week 0 gives HOF.
            switch (m_currentSeason.second) {
                case PreSeason:
                    if (weeks.get(position).first > 0) {
                        title = String.format("%s %d", PRE, weeks.get(position).first);
                    } else {
                        title = HOF;
                    }
                    break;
                case RegularSeason:
                    title = String.format("%s %d", WEEK, weeks.get(position).first);
                    break;
                case PostSeason:
                    switch (weeks.get(position).first) {
                        case 1:
                            title = "Wildcard";
                            break;
                        case 2:
                            title = "Divisional";
                            break;
                        case 3:
                            title = "Championship";
                            break;
                        case 4:
                            title = "Superbowl";
                            break;
                        default:
                            title = String.format("%s %d", POST, weeks.get(position).first);
                            break;
                    }
                    break;
                default:
                    title = String.format("%s %d", WEEK, weeks.get(position).first);
                    break;
            }
            return title;
        }

        /**
         * Returns the index of the first week whose reduced date is not before the reduced given
         * date, or weeks.size() if none is. For example, with week dates on days 1, 8 and 15 and
         * the given date on day 10, it returns 2. An empty list returns 0.
         */
        public int getWeekClosest(Date date) {
            Date currDate = NumbersHelper.reduceDate(date);
            for (int i = 0; i < weeks.size(); ++i) {
                Date nextDate = NumbersHelper.reduceDate(weeks.get(i).second);
                if (nextDate.compareTo(currDate) >= 0) {
                    return i;
                }
            }
            return weeks.size();
        }

        /**
         * Null observers are ignored. An IllegalStateException, which the observable raises for an
         * observer that is not registered, is logged instead of thrown.
         */
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            if (observer != null) {
                try {
                    super.unregisterDataSetObserver(observer);
                } catch (IllegalStateException e) {
                    Logger.error(e.toString());
                }
            }
        }
    }

    /**
     * Created once with no weeks when the view is inflated and again for each parsed reply. Every
     * construction re-runs the injection and replaces the adapter and all listeners.
     */
    public class ViewHolder {
        @NonNull
        final View view;
        @NonNull
        final PagerAdapterNFL pagerAdapter;

        @InjectView(R.id.tabs_wrapper)
        View tabsWrapper;
        @InjectView(R.id.view_pager)
        ViewPager viewPager;
        @InjectView(R.id.tabs)
        PagerSlidingTabStrip tabs;
        @InjectView(R.id.progress_bar)
        ProgressBar progressBar;
        @InjectView(R.id.discover_banner)
        View bannerMessage;
        @InjectView(R.id.message_read_notify)
        ImageView notify;
        @InjectView(R.id.message_close)
        ImageView close;

        public ViewHolder(@NonNull View inflate, ArrayList<Pair<Integer, Date>> weeks) {
            // Injection must come first, because every following line uses the injected fields.
            ButterKnife.inject(this, inflate);
            view = inflate;
            progressBar.setVisibility(View.INVISIBLE);

            // The child fragment manager keeps the week pages nested inside this fragment.
            pagerAdapter = new PagerAdapterNFL(getChildFragmentManager(), weeks);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(pagerAdapter.getWeekClosest(new Date()));

            // Top padding for the tabs wrapper
            tabsWrapper.setPadding(0, StyleHelper.getAttributesSize(
                    new int[] {R.attr.actionBarSize}, getActivity()), 0, 0);

            // The tab indicator is always drawn in the white color resource.
            tabs.setIndicatorColor(ContextCompat.getColor(getActivity(), R.color.white));
            if (pagerAdapter.getCount() > 0) tabs.setViewPager(viewPager); // the strip has no tab to scroll to before the weeks come
            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // While the fragment is visible, any page scroll makes the tab background
                    // fully opaque and tells the activity the alpha is 255, undoing any fade set
                    // by notifyScrollChange.
                    if (isVisible() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        tabs.getBackground().mutate().setAlpha(255);
                        FragmentActivity activity = getActivity();
                        if (activity instanceof ToolbarAlpha) {
                            ((ToolbarAlpha) activity).notifyAlphaChange(255);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // commit() writes the flag synchronously before the dialog is shown, whatever
                    // the sign-up outcome.
                    MyApplication.getSharedPreferences().edit().putBoolean(MLB_SIGN_UP, true).commit();
                    OnPointSignUpDialog dialog = new OnPointSignUpDialog();
                    dialog.setResponse(new OnPointSignUpDialog.SignUp() {
                        @Override
                        public void SignUpSuccess() {
                            bannerMessage.setVisibility(View.GONE);
                            Logger.shortToast("Thank You For Signing Up");
                        }

                        @Override
                        public void SignUpFailed() {

                        }
                    });
                    // A null tag is passed, so the dialog cannot later be found by tag.
                    dialog.show(getActivity().getSupportFragmentManager(), null);
                }
            });

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only hides the banner for this view. Nothing is stored, so a newly
                    // inflated view shows it again.
                    bannerMessage.setVisibility(View.GONE);
                }
            });
        }
    }
}
