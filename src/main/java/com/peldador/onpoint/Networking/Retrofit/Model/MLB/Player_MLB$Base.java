package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.R;

@SuppressWarnings({"unused", "WeakerAccess"})
public class Player_MLB$Base {
    public static final String CENTER_FIELD = MyApplication.getAppResources().getString(R.string.mPlayerPosition_CF);
    public static final String BASE_1 = MyApplication.getAppResources().getString(R.string.mPlayerPosition_1B);
    public static final String BASE_2 = MyApplication.getAppResources().getString(R.string.mPlayerPosition_2B);
    public static final String BASE_3 = MyApplication.getAppResources().getString(R.string.mPlayerPosition_3B);
    public static final String SHORTSTOP = MyApplication.getAppResources().getString(R.string.mPlayerPosition_SS);
    public static final String LEFT_FIELD = MyApplication.getAppResources().getString(R.string.mPlayerPosition_LF);
    public static final String RIGHT_FIELD = MyApplication.getAppResources().getString(R.string.mPlayerPosition_RF);
    public static final String RELIEF_PITCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_RP);
    public static final String STARTING_PITCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_SP);
    public static final String PITCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_P);
    public static final String CATCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_C);
    public static final String DESIGNATED_HITTER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_DH);
    public static final String PINCH_HITTER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_PH);
    public static final String PINCH_RUNNER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_PR);

    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("jersey_number")
    @Expose
    private String jerseyNumber;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("preferred_name")
    @Expose
    private String preferredName;
    @SerializedName("primary_position")
    @Expose
    private String primaryPosition;

    public static String getFullPositionName(String shortenedPosition){
        switch (shortenedPosition){
            case "CF":
                return CENTER_FIELD;
            case "1B":
                return BASE_1;
            case "2B":
                return BASE_2;
            case "3B":
                return BASE_3;
            case "SS":
                return SHORTSTOP;
            case "LF":
                return LEFT_FIELD;
            case "RF":
                return RIGHT_FIELD;
            case "RP":
                return RELIEF_PITCHER;
            case "SP":
                return STARTING_PITCHER;
            case "P":
                return PITCHER;
            case "C":
                return CATCHER;
            case "DH":
                return DESIGNATED_HITTER;
            case "PH":
                return PINCH_HITTER;
            case "PR":
                return PINCH_RUNNER;
            default:
                return "";
        }
    }

    public static String getPluralFullPositionName(String shortenedPosition){
        String position = getFullPositionName(shortenedPosition);
        if(position.equals(CATCHER) || position.equals(DESIGNATED_HITTER) || position.equals(PINCH_HITTER) || position.equals(PINCH_RUNNER) || position.equals(STARTING_PITCHER) || position.equals(RELIEF_PITCHER) || position.equals(PITCHER)){
            position = String.format("%ss", position);
        }
        return position;
    }

    public String getFirstName() {
        return firstName != null ? firstName : "";
    }

    public String getFullPositionName(){
        return getFullPositionName(getPrimaryPosition());
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getJerseyNumber() {
        return jerseyNumber != null ? jerseyNumber : "";
    }

    public String getLastName() {
        return lastName != null ? lastName : "";
    }

    public String getPosition() {
        return position != null ? position : "";
    }

    public String getPreferredName() {
        return preferredName != null ? preferredName : "";
    }

    public String getPrimaryPosition() {
        return primaryPosition != null ? primaryPosition : "";
    }

    public ProjectionType getProjectionType(){
        switch(getPrimaryPosition()){
            case "CF":
                return ProjectionType.HITTING;
            case "1B":
                return ProjectionType.HITTING;
            case "2B":
                return ProjectionType.HITTING;
            case "3B":
                return ProjectionType.HITTING;
            case "SS":
                return ProjectionType.HITTING;
            case "LF":
                return ProjectionType.HITTING;
            case "RF":
                return ProjectionType.HITTING;
            case "RP":
                return ProjectionType.PITCHING;
            case "SP":
                return ProjectionType.PITCHING;
            case "P":
                return ProjectionType.PITCHING;
            case "C":
                return ProjectionType.HITTING;
            case "DH":
                return ProjectionType.HITTING;
            case "PH":
                return ProjectionType.HITTING;
            case "PR":
                return ProjectionType.HITTING;
            default:
                return ProjectionType.UNDEFINED;
        }
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public void setPrimaryPosition(String primaryPosition) {
        this.primaryPosition = primaryPosition;
    }
}
