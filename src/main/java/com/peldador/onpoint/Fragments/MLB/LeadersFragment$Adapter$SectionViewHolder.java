package com.peldador.onpoint.Fragments.MLB;
