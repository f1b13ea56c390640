/*
 * Extends the Twitter tweet adapter so that the first row gets a top padding of m_offset pixels
 * and every other row gets zero padding on all sides.
 */
package com.peldador.onpoint.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.twitter.sdk.android.tweetui.TweetViewAdapter;

public class OnPointTweetViewAdapter extends TweetViewAdapter {

    /**
     * Stays 0 when the single-argument constructor is used, so no row gets padding.
     */
    private int m_offset;

    public OnPointTweetViewAdapter(Context context)
    {
        super(context);
    }

    public OnPointTweetViewAdapter(Context context, int offset)
    {
        super(context);
        this.m_offset = offset;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view = super.getView(position, convertView, parent);
        
        // Other rows are set back to zero because a recycled convertView that once showed row 0
        // still carries its offset.
        if (position == 0)
        {
            view.setPadding(0, m_offset, 0, 0);
        }
        else
        {
            view.setPadding(0, 0, 0, 0);
        }
        
        return view;
    }
}
