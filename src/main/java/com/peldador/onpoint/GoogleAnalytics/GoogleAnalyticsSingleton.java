package com.peldador.onpoint.GoogleAnalytics;

/**
 * Google Analytics is not reachable from this app's host, so no tracker is set up: the app starts the
 * singleton at launch (MyApplication) and when opened from a notification (SubscribeActivity), and the
 * singleton records nothing.
 */
public class GoogleAnalyticsSingleton
{
    private static class SingletonHelper
    {
        private static final GoogleAnalyticsSingleton INSTANCE = new GoogleAnalyticsSingleton();

        private SingletonHelper() {}
    }

    public static GoogleAnalyticsSingleton getInstance()
    {
        return SingletonHelper.INSTANCE;
    }

    private GoogleAnalyticsSingleton() {}
}
