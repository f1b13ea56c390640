/*
 * Fills a RecyclerView with Event rows. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder fills the icon, title, description and formatted time, giving the first rows
 * extra top padding. When a row's ripple animation completes, the holder stores that event's game
 * in DataControllerSigleton and opens SubscribeActivity. setEventList replaces the backing list
 * and redraws it, while getEventList returns the list itself.
 */
package com.peldador.onpoint.Adapters;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;
import com.peldador.onpoint.Data.Event;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class EventFeedRecyclerViewAdapter extends RecyclerView.Adapter<EventFeedRecyclerViewAdapter.ViewHolderEventFeed>
{
    /**
     * Package-private so each holder can start activities through it.
     */
    @NonNull final Context m_context;
    @NonNull private final LayoutInflater m_layoutInflater;
    @NonNull ArrayList<Event> m_itemList;
    /**
     * Top padding, in pixels, applied to the first m_offsetNumber rows. For example, firstOffset
     * 48 with numberOfOffsets 2 pads rows 0 and 1 by 48, and every later row by 0.
     */
    private final int m_offset;
    private final int m_offsetNumber;

    public static class ViewHolderEventFeed extends RecyclerView.ViewHolder implements OnRippleCompleteListener
    {
        @InjectView(R.id.event_ripple_view) OnPointRippleView rippleView;
        @InjectView(R.id.image_view_event_icon) ImageView eventIcon;
        @InjectView(R.id.text_view_event_title) TextView eventTitle;
        @InjectView(R.id.text_view_event_description) TextView eventDescription;
        @InjectView(R.id.text_view_event_time_detail) TextView eventTimeDetail;
        @InjectView(R.id.event_secondary_view_container) View secondaryView;
        @InjectView(R.id.event_like_bar) View eventLikeBar;
        @InjectView(R.id.event_dislike_bar) View eventDislikeBar;

        /**
         * The holder keeps its adapter so a tap reads the list current at that moment.
         */
        final EventFeedRecyclerViewAdapter adapter;
        public ViewHolderEventFeed(EventFeedRecyclerViewAdapter adapter, View itemView)
        {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.inject(this, itemView);
            // The holder is marked not recyclable, so RecyclerView does not return it to its pool
            // for reuse. The listener is set here, once per holder.
            setIsRecyclable(false);

            rippleView.setOnRippleCompleteListener(this);
        }

        @Override
        public void onComplete(OnPointRippleView rippleView)
        {
            // The event is looked up by the holder's current layout position in the adapter's
            // list, and its game is stored before SubscribeActivity starts.
            DataControllerSigleton.getInstance().setCurrentGame(adapter.m_itemList.get(getLayoutPosition()).game);
            Intent intent = new Intent(adapter.m_context, SubscribeActivity.class);
            // REORDER_TO_FRONT brings an existing SubscribeActivity to the front instead of
            // stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            adapter.m_context.startActivity(intent);
        }
    }

    public EventFeedRecyclerViewAdapter(@NonNull Context context, int firstOffset, int numberOfOffsets)
    {
        m_context = context;
        m_layoutInflater = LayoutInflater.from(m_context);
        m_itemList = new ArrayList<>();
        m_offset = firstOffset;
        m_offsetNumber = numberOfOffsets;
    }

    public ArrayList<Event> getEventList()
    {
        // Returns the adapter's own list, so a caller that changes it must notify the adapter
        // itself.
        return m_itemList;
    }

    @Override
    public int getItemCount()
    {
        return m_itemList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolderEventFeed holder, int position)
    {
        // The else branch resets padding to 0, so a row past the first m_offsetNumber never keeps
        // the top offset.
        if (position < m_offsetNumber)
        {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else
        {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        Event currentEvent = m_itemList.get(position);

        // Locale.US fixes English day and month names. The pattern gives weekday, 12-hour time,
        // AM/PM, time zone, month and day of month.
        DateFormat dateFormat = new SimpleDateFormat("EEE h:mm a z MMM d", Locale.US);

        holder.eventIcon.setImageResource(currentEvent.iconReference);
        holder.eventTitle.setText(currentEvent.title);
        holder.eventDescription.setText(currentEvent.description);
        holder.eventTimeDetail.setText(dateFormat.format(currentEvent.dateOfOccurrence));
    }

    @Override
    public ViewHolderEventFeed onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false, so the RecyclerView adds the row itself, while the parent still
        // supplies its layout params.
        final View mainView = m_layoutInflater.inflate(R.layout.event_feed_recycler_view_adapter, parent, false);
        final ViewHolderEventFeed viewHolder = new ViewHolderEventFeed(this, mainView);
        return viewHolder;
    }

    public void setEventList(ArrayList<Event> eventList)
    {
        // The given list is stored as is, and notifyDataSetChanged rebinds every row.
        m_itemList = eventList;
        notifyDataSetChanged();
    }
}
