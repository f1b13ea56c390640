package com.peldador.onpoint.Activities;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompatActivity that knows whether it is on screen
 * (between onResume and onPause), so its pager listeners only restyle the toolbar while it shows.
 */
public class OnPointActivity extends AppCompatActivity
{
    private boolean m_visible = false;

    public boolean isVisible()
    {
        return m_visible;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        m_visible = true;
    }

    @Override
    protected void onPause()
    {
        m_visible = false;
        super.onPause();
    }
}
