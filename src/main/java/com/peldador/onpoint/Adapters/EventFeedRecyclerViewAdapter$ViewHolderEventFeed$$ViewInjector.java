/*
 * Binds the eight views of one event feed row into an
 * EventFeedRecyclerViewAdapter.ViewHolderEventFeed, and clears them again. inject finds each
 * required view by resource id, with a field label for the Finder's failure message.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class EventFeedRecyclerViewAdapter$ViewHolderEventFeed$$ViewInjector<T extends EventFeedRecyclerViewAdapter.ViewHolderEventFeed>
        implements Injector<T>
{
    @Override
    public void inject(Finder finder, final T target, Object source)
    {
        View view;
        // Each findRequiredView is followed by castView to the field's declared type, such as the
        // ripple view or a TextView.
        view = finder.findRequiredView(source, R.id.event_ripple_view, "field 'rippleView'");
        target.rippleView = finder.castView(view, R.id.event_ripple_view, "field 'rippleView'");
        view = finder.findRequiredView(source, R.id.image_view_event_icon, "field 'eventIcon'");
        target.eventIcon = finder.castView(view, R.id.image_view_event_icon, "field 'eventIcon'");
        view = finder.findRequiredView(source, R.id.text_view_event_title, "field 'eventTitle'");
        target.eventTitle = finder.castView(view, R.id.text_view_event_title, "field 'eventTitle'");
        view = finder.findRequiredView(source, R.id.text_view_event_description, "field 'eventDescription'");
        target.eventDescription = finder.castView(view, R.id.text_view_event_description, "field 'eventDescription'");
        view = finder.findRequiredView(source, R.id.text_view_event_time_detail, "field 'eventTimeDetail'");
        target.eventTimeDetail = finder.castView(view, R.id.text_view_event_time_detail, "field 'eventTimeDetail'");
        // The last three fields are declared as plain View, so the found view is assigned without
        // a cast.
        view = finder.findRequiredView(source, R.id.event_secondary_view_container, "field 'secondaryView'");
        target.secondaryView = view;
        view = finder.findRequiredView(source, R.id.event_like_bar, "field 'eventLikeBar'");
        target.eventLikeBar = view;
        view = finder.findRequiredView(source, R.id.event_dislike_bar, "field 'eventDislikeBar'");
        target.eventDislikeBar = view;
    }

    /**
     * Nulls the same eight fields inject set, so the holder stops referencing the row's child
     * views; a field added to inject needs a matching line here.
     */
    @Override
    public void reset(T target)
    {
        target.rippleView = null;
        target.eventIcon = null;
        target.eventTitle = null;
        target.eventDescription = null;
        target.eventTimeDetail = null;
        target.secondaryView = null;
        target.eventLikeBar = null;
        target.eventDislikeBar = null;
    }
}
