package com.peldador.onpoint.Adapters.Roster;
