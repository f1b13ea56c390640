package com.peldador.onpoint.Fragments.Roster;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.NumbersHelper;

class GameTimeRosterFragmentNFLViewHolderClosure extends RecyclerView.OnScrollListener
{
	final GameTimeRosterFragmentNFL.ViewHolder holder;
	final Activity activity;
	
	GameTimeRosterFragmentNFLViewHolderClosure(GameTimeRosterFragmentNFL.ViewHolder holder, Activity activity)
	{
		this.holder = holder;
		this.activity = activity;
	}
	
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) 
	{
		super.onScrolled(recyclerView, dx, dy);
		
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) 
		{
			int alpha = NumbersHelper.convertScrollToAlpha(dy, holder.homeTeamSort.getBackground().getAlpha());	
			
			if(alpha != holder.homeTeamSort.getBackground().getAlpha() )
			{
				holder.homeTeamSort.getBackground().mutate().setAlpha(alpha);
				holder.awayTeamSort.getBackground().mutate().setAlpha(alpha);
				holder.footer.getBackground().mutate().setAlpha(alpha);
				
				if(activity != null && activity instanceof ToolbarAlpha)
				{
					ToolbarAlpha toolbarAlpha = (ToolbarAlpha) activity;
					toolbarAlpha.notifyAlphaChange(alpha);
				}	
			}	
		}	
	}
}
