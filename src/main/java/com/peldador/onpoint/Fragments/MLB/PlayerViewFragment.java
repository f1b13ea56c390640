/*
 * Shows a player's details as a vertical list of title and data rows. onCreateView inflates the
 * layout and builds a ViewHolder that sets up the RecyclerView with a divider, a linear layout
 * manager, the adapter and a scroll listener. The listener reports vertical scroll to a
 * ToolbarAlpha activity. When the arguments carry PLAYER_DATA, that string is parsed as JSON into
 * a Roster with the shared Gson instance and its player data is given to the adapter.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB.PlayerDataHolder;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB.Roster;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class PlayerViewFragment extends Fragment
{
	/**
	 * Bundle key for the player JSON, read from app resources once when the class loads.
	 */
	public static final String PLAYER_DATA = MyApplication.getAppResources().getString(R.string.PARAM_PLAYER_DATA);
	public PlayerViewFragment()
	{
		// Required empty public constructor
	}

	public static PlayerViewFragment newInstance()
	{
		PlayerViewFragment fragment = new PlayerViewFragment();
		return fragment;
	}

	@Override
    public void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
    }

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
	{
		final View fragmentView = inflater.inflate(R.layout.fragment_pitcher_info, container, false);
		final ViewHolder playerViewViewHolder = new ViewHolder(this,fragmentView);
		// Without the key the adapter keeps its initial empty list, so no rows are shown.
		if(getArguments()!=null&&getArguments().containsKey(PLAYER_DATA))
		{
			String res = getArguments().getString(PLAYER_DATA,"");
			Roster data = RetrofitSingleton.getInstance().getGsonInstance().fromJson(res,Roster.class);
			playerViewViewHolder.recyclerViewAdapter.setPlayerData(data.getPlayerData());
		}
		return fragmentView;
	}

	/**
	 * Binds the fragment's RecyclerView and owns the adapter that onCreateView fills.
	 */
	public static class ViewHolder
	{
		final PlayerViewFragment fragment;
		@InjectView(R.id.fragment_pitcher_recyclerview)
		RecyclerView recyclerView;
		Adapter recyclerViewAdapter;

		public ViewHolder(final PlayerViewFragment fragment, final View itemView)
		{
			this.fragment = fragment;
			ButterKnife.inject(this,itemView);

			/* RecyclerView Setup */
			RecyclerView.ItemDecoration itemDecoration = new Builder(fragment.getActivity()).build();
			recyclerView.addItemDecoration(itemDecoration);
			RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
			recyclerView.setLayoutManager(layoutManager);

			// Action bar height from the theme, passed to the adapter to pad the first row.
			int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize},fragment.getActivity());
			recyclerViewAdapter = new Adapter(fragment.getActivity(),offset);
			recyclerView.setAdapter(recyclerViewAdapter);

			// Vertical scroll dy is forwarded unchanged; the Twitter feed fragment instead
			// forwards the negated dx.
			recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
			{
				@Override
				public void onScrolled(RecyclerView recyclerView, int dx, int dy)
				{
					super.onScrolled(recyclerView, dx, dy);
					if(fragment.getActivity()!=null&&fragment.getActivity() instanceof ToolbarAlpha)
					{
						((ToolbarAlpha)fragment.getActivity()).notifyScrollChange(dy);
					}
				}
			});

		}
	}

	/**
	 * Supplies one title and data row per PlayerDataHolder, padding the top of the first row.
	 */
	public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>
	{
		private final Context context;
		private final LayoutInflater layoutInflater;
		private ArrayList<PlayerDataHolder> playerData;
		/**
		 * Top padding, in pixels, applied only to the row at position 0.
		 */
		private final int offset;

		public Adapter(Context context, int offset)
		{
			this.context = context;
			this.layoutInflater = LayoutInflater.from(context);
			this.offset = offset;
			// Starts empty, so getItemCount returns 0 until setPlayerData is called.
			playerData = new ArrayList<>();
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			View v = layoutInflater.inflate(R.layout.adapter_pitcher_info,parent,false);
			return new ViewHolder(v);
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, int position)
		{
			// Padding is set for every row because recycled holders keep their old padding. With
			// an offset of 56, position 0 gets top padding 56, and a holder reused at position 1
			// is reset to 0.
			if(position==0)
			{
				holder.itemView.setPadding(0,offset,0,0);
			}
			else
			{
				holder.itemView.setPadding(0,0,0,0);
			}
			PlayerDataHolder temp = playerData.get(position);
			holder.title.setText(temp.title);
			holder.data.setText(temp.data);
		}

		@Override
		public int getItemCount()
		{
			return playerData.size();
		}

		/**
		 * Keeps the given list itself rather than a copy, then rebinds every row through
		 * notifyDataSetChanged.
		 */
		public void setPlayerData(ArrayList<PlayerDataHolder> playerData)
		{
			this.playerData = playerData;
			notifyDataSetChanged();
		}

		/**
		 * Row holder whose two TextViews are bound from the inflated row layout.
		 */
		public static class ViewHolder extends RecyclerView.ViewHolder
		{
			@InjectView(R.id.pitcher_info_adapter_title)
			TextView title;
			@InjectView(R.id.pitcher_info_adapter_data)
			TextView data;

			public ViewHolder(View itemView)
			{
				super(itemView);
				ButterKnife.inject(this,itemView);
			}
		}
	}
}
