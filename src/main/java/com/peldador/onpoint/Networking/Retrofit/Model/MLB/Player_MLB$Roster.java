package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.apache.commons.lang3.StringUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Player_MLB$Roster extends Player_MLB$Base {

    @Expose
    @SerializedName(value = "active")
    private Boolean active;

    @Expose
    @SerializedName(value = "bat_hand")
    private String batHand;

    @Expose
    @SerializedName(value = "birthcity")
    private String birthcity;

    @Expose
    @SerializedName(value = "birthcountry")
    private String birthcountry;

    @Expose
    @SerializedName(value = "birthdate")
    private Date birthdate;

    @Expose
    @SerializedName(value = "birthstate")
    private String birthstate;

    @Expose
    @SerializedName(value = "college")
    private String college;

    @Expose
    @SerializedName(value = "full_name")
    private String fullName;

    @Expose
    @SerializedName(value = "height")
    private String height;

    @Expose
    @SerializedName(value = "high_school")
    private String highSchool;

    @Expose
    @SerializedName(value = "mlbam_id")
    private String mlbamId;

    @Expose
    @SerializedName(value = "pro_debut")
    private Date proDebut;

    @Expose
    @SerializedName(value = "status")
    private String status;


    @Expose
    @SerializedName(value = "throw_hand")
    private String throwHand;

    @Expose
    @SerializedName(value = "updated")
    private Date updated;


    @Expose
    @SerializedName(value = "weight")
    private String weight;

    public Boolean getActive() {
        return active;
    }

    public String getBatHand() {
        return batHand != null ? batHand : "";
    }

    public String getBirthcity() {
        return birthcity != null ? birthcity : "";
    }

    public String getBirthcountry() {
        return birthcountry != null ? birthcountry : "";
    }

    public Date getBirthdate() {
        return birthdate != null ? birthdate : new Date();
    }

    public String getBirthstate() {
        return birthstate != null ? birthstate : "";
    }

    public String getCollege() {
        return college != null ? college : "";
    }

    public String getFullName() {
        return fullName != null ? fullName : "";
    }

    public String getHeight() {
        return height != null ? height : "";
    }

    public String getHeightInFeet() {
        return getHeightInFeet(getHeightInInches());
    }

    public Integer getHeightInInches() {
        return (height != null ? Integer.parseInt(height) : 0);
    }

    public String getHighSchool() {
        return highSchool != null ? highSchool : "";
    }

    public String getMlbamId() {
        return mlbamId != null ? mlbamId : "";
    }

    public ArrayList<Player_MLB$PlayerDataHolder> getPlayerData() {
        ArrayList<Player_MLB$PlayerDataHolder> playerData = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("LLLL d, yyyy", Locale.US);

        if (status != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Status", getPlayerStatus().detail));
        }
        if (height != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Height", getHeightInFeet()));
        }
        if (weight != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Weight", String.format("%s lb.", weight)));
        }
        if (throwHand != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Throw Hand", StringUtils.capitalize(Player_MLB$Hand.toHand(throwHand).toString())));
        }
        if (batHand != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Bat Hand", StringUtils.capitalize(Player_MLB$Hand.toHand(batHand).toString())));
        }
        if (highSchool != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Highschool", highSchool));
        }
        if (birthdate != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Birthdate", dateFormat.format(birthdate)));
        }

        playerData.add(new Player_MLB$PlayerDataHolder("Birth Place", String.format("%s %s, %s", getBirthcity(), getBirthstate(), getBirthcountry())));

        if (proDebut != null) {
            playerData.add(new Player_MLB$PlayerDataHolder("Pro Debut", dateFormat.format(proDebut)));
        }

        return playerData;
    }


    public Player_MLB$Roster$PlayerStatus getPlayerStatus() {
        return Player_MLB$Roster$PlayerStatus.convertStatus(getStatus());
    }

    public Date getProDebut() {
        return proDebut != null ? proDebut : new Date();
    }

    public String getStatus() {
        return status != null ? status : "";
    }

    public String getThrowHand() {
        return throwHand != null ? throwHand : "";
    }

    public Date getUpdated() {
        return updated != null ? updated : new Date();
    }

    public String getWeight() {
        return weight != null ? weight : "";
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBatHand(String batHand) {
        this.batHand = batHand;
    }

    public void setBirthcity(String birthcity) {
        this.birthcity = birthcity;
    }

    public void setBirthcountry(String birthcountry) {
        this.birthcountry = birthcountry;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public void setBirthstate(String birthstate) {
        this.birthstate = birthstate;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHighSchool(String highSchool) {
        this.highSchool = highSchool;
    }

    public void setMlbamId(String mlbamId) {
        this.mlbamId = mlbamId;
    }

    public void setProDebut(Date proDebut) {
        this.proDebut = proDebut;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThrowHand(String throwHand) {
        this.throwHand = throwHand;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public static String getHeightInFeet(Integer heightInInches) {
        int feet = heightInInches / 12;
        int inches = heightInInches % 12;
        return String.format("%d'%d\"", feet, inches);
    }
}
