package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class ProjectionsRosterFragment$ViewHolder {
   @InjectView(2131689630)
   TextView message;
   @InjectView(2131690141)
   RecyclerView recyclerView;
   final ProjectionsRosterFragment fragment;
   RecyclerView.LayoutManager layoutManager;
   ProjectionsRosterFragment$Adapter recyclerViewAdapter;
   @InjectView(2131689631)
   OnPointSwipeToRefreshLayout swipeToRefreshLayout;

   public ProjectionsRosterFragment$ViewHolder(ProjectionsRosterFragment fragment, View view) {
      this.fragment = fragment;
      ButterKnife.inject(this, view);
      this.message.setText("No Players Retreived\nPlease Swipe Down to Refresh");
      this.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
      // Top offset used for the refresh indicator and passed on to the adapter
      int offset = StyleHelper.getAttributesSize(new int[]{2130772030}, fragment.getActivity()) + StyleHelper.getDimensionSize(new int[]{2131427550}, fragment.getActivity());
      this.swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
      this.swipeToRefreshLayout.setOnRefreshListener(() -> fragment.Refresh());
      if(StyleHelper.isTabletOrientation()) {
         this.layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
         this.recyclerViewAdapter = new ProjectionsRosterFragment$Adapter(fragment.getActivity(), offset, 2);
      } else {
         this.layoutManager = new LinearLayoutManager(fragment.getActivity());
         this.recyclerViewAdapter = new ProjectionsRosterFragment$Adapter(fragment.getActivity(), offset, 1);
      }

      this.recyclerView.setAdapter(this.recyclerViewAdapter);
      this.recyclerView.addOnScrollListener(new ProjectionsRosterFragmentViewHolderClosure(this, fragment));
   }
}
