package com.peldador.onpoint.Fragments.Schedule;

import android.app.Activity;
import android.view.View;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

class ScheduleFragmentLeagueNFLViewHolderClosure2 implements View.OnClickListener {

    final ScheduleFragmentLeagueNFL.ViewHolder holder;
    final Activity activity;

    ScheduleFragmentLeagueNFLViewHolderClosure2(ScheduleFragmentLeagueNFL.ViewHolder holder, Activity activity){

        this.holder = holder;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(holder.dateShown);

        holder.datePickerDialog = DatePickerDialog.newInstance
                (new DatePickerDialog.OnDateSetListener(){
                     @Override
                     public void onDateSet(DatePickerDialog dialog, int year,
                                           int month, int dayOfMonth) {

                         Calendar newCalendar = new GregorianCalendar(year, month, dayOfMonth);
                         Date newDate = newCalendar.getTime();
                         holder.scrollToDate(newDate);

                     }
                 }, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        minDate.setTime(holder.recyclerViewAdapter.getGamesList().get(0).date);
        maxDate.setTime(holder.recyclerViewAdapter.getGamesList().get(holder.recyclerViewAdapter.getItemCount() - 1).date);

        holder.datePickerDialog.setMinDate(minDate);
        holder.datePickerDialog.setMaxDate(maxDate);

        holder.datePickerDialog.show(activity.getFragmentManager(), "Go to Date");

    }

}
