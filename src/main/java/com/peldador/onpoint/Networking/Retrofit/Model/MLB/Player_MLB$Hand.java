package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public enum Player_MLB$Hand{
    LEFT,
    RIGHT,
    BOTH,
    UNDEFINED;

    @Override
    public String toString(){
        switch(this){
            case LEFT:
                return "left";
            case RIGHT:
                return "right";
            case BOTH:
                return "both";
            case UNDEFINED:
                return "undefined";
            default:
                return "";
        }
    }

    public static Player_MLB$Hand toHand(String string){
        switch(string){
            case "L":
                return LEFT;
            case "R":
                return RIGHT;
            case "B":
                return BOTH;
            default:
                return UNDEFINED;
        }
    }
}
