// Stand-in for MaterialNavigationDrawer 2.x (de.madcyph3r; not served by any reachable registry): only the members OnPoint calls.
// The layout is built in code: a DrawerLayout holding the toolbar over the fragment container, and a drawer
// panel with the custom header above the menu's rows. init() then afterInit() run at the end of onCreate.
package de.madcyph3r.materialnavigationdrawer.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import de.madcyph3r.materialnavigationdrawer.menu.MaterialMenu;
import de.madcyph3r.materialnavigationdrawer.menu.item.MaterialItem;
import de.madcyph3r.materialnavigationdrawer.menu.item.section.MaterialItemSectionFragment;

public abstract class MaterialNavigationDrawer extends AppCompatActivity {
    private DrawerLayout mDrawerLayout;
    private LinearLayout mDrawer;
    private FrameLayout mHeader;
    private LinearLayout mMenuRows;
    private FrameLayout mContent;
    private Toolbar mToolbar;
    private int mToolbarHeight;
    private MaterialItemSectionFragment mCurrentSection;

    /** Builds the drawer: add the header and load the menu here. */
    public abstract void init(Bundle savedInstanceState);

    public abstract void afterInit(Bundle savedInstanceState);

    /** Whether an activity section finishes this activity when it starts its own (OnPoint has none). */
    protected abstract boolean finishActivityOnNewIntent();

    /** The request code an activity section starts its activity with (OnPoint has none). */
    protected abstract int getNewIntentRequestCode(Class clazz);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        mToolbarHeight = Math.round(56 * density);

        mContent = new FrameLayout(this);
        mContent.setId(View.generateViewId());
        mToolbar = new Toolbar(this);
        mToolbar.setBackground(new ColorDrawable(themeColor(android.support.v7.appcompat.R.attr.colorPrimary, 0xFF3F51B5)));
        mToolbar.setTitleTextColor(Color.WHITE);
        FrameLayout main = new FrameLayout(this);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentParams.topMargin = mToolbarHeight;
        main.addView(mContent, contentParams);
        main.addView(mToolbar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mToolbarHeight, Gravity.TOP));

        mDrawer = new LinearLayout(this);
        mDrawer.setOrientation(LinearLayout.VERTICAL);
        mDrawer.setBackgroundColor(Color.WHITE);
        mDrawer.setClickable(true);
        mHeader = new FrameLayout(this);
        mDrawer.addView(mHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mMenuRows = new LinearLayout(this);
        mMenuRows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mMenuRows, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDrawer.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mDrawerLayout = new DrawerLayout(this);
        mDrawerLayout.addView(main, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int drawerWidth = Math.min(getResources().getDisplayMetrics().widthPixels - mToolbarHeight, Math.round(320 * density));
        mDrawerLayout.addView(mDrawer, new DrawerLayout.LayoutParams(drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        setContentView(mDrawerLayout);

        try {
            setSupportActionBar(mToolbar);
        } catch (IllegalStateException windowHasActionBar) {
            mToolbar.setVisibility(View.GONE);
        }
        DrawerArrowDrawable arrow = new DrawerArrowDrawable(this);
        arrow.setColor(Color.WHITE);
        mToolbar.setNavigationIcon(arrow);
        mToolbar.setNavigationOnClickListener(v -> {
            if (mDrawerLayout.isDrawerOpen(mDrawer)) {
                closeDrawer();
            } else {
                openDrawer();
            }
        });

        init(savedInstanceState);
        afterInit(savedInstanceState);
    }

    private int themeColor(int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /** Puts a view at the top of the drawer, heightDp high. */
    public void setCustomHeader(View view, int heightDp) {
        mHeader.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mHeader.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHeader.getLayoutParams().height = Math.round(heightDp * getResources().getDisplayMetrics().density);
        mHeader.requestLayout();
    }

    /** Whether the fragments are laid out under the toolbar (true) or below it (false). */
    public void setActionBarOverlay(boolean overlay) {
        ((FrameLayout.LayoutParams) mContent.getLayoutParams()).topMargin = overlay ? 0 : mToolbarHeight;
        mContent.requestLayout();
    }

    /** Shows the menu's items in the drawer; a tap on a section shows its fragment. */
    public void loadMenu(MaterialMenu menu) {
        mMenuRows.removeAllViews();
        for (MaterialItem item : menu.getItems()) {
            View row = item.getView();
            if (row.getParent() instanceof ViewGroup) {
                ((ViewGroup) row.getParent()).removeView(row);
            }
            mMenuRows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (item instanceof MaterialItemSectionFragment) {
                final MaterialItemSectionFragment section = (MaterialItemSectionFragment) item;
                row.setOnClickListener(v -> {
                    showSection(section);
                    closeDrawer();
                });
            }
        }
    }

    /** Shows the menu's start item, or its first section when no valid start index is set. */
    public void loadStartFragmentFromMenu(MaterialMenu menu) {
        int start = menu.getStartIndex();
        if (start >= 0 && start < menu.getItems().size() && menu.getItems().get(start) instanceof MaterialItemSectionFragment) {
            showSection((MaterialItemSectionFragment) menu.getItems().get(start));
            return;
        }
        for (MaterialItem item : menu.getItems()) {
            if (item instanceof MaterialItemSectionFragment) {
                showSection((MaterialItemSectionFragment) item);
                return;
            }
        }
    }

    private void showSection(MaterialItemSectionFragment section) {
        if (isFinishing()) {
            return;
        }
        if (mCurrentSection != null) {
            mCurrentSection.getView().setBackgroundColor(Color.TRANSPARENT);
        }
        mCurrentSection = section;
        section.getView().setBackgroundColor(0x1F000000);
        Fragment fragment = section.getFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(mContent.getId(), fragment).commitAllowingStateLoss();
        }
        mToolbar.setTitle(section.getFragmentTitle());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(section.getFragmentTitle());
        }
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(mDrawer);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mDrawer);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mDrawer)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
