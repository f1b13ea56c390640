package com.peldador.onpoint.Networking.Retrofit.Api;

import android.widget.ImageView;
import android.widget.ProgressBar;

public interface RetrofitSingleton$Headshot {
    ImageView getView();
    ProgressBar getProgressBar();
}
