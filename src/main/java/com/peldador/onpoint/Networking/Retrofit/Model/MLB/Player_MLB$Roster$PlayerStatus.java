package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

public class Player_MLB$Roster$PlayerStatus {
    public String detail;
    public Player_MLB$Roster$Status status;

    public Player_MLB$Roster$PlayerStatus(String detail, Player_MLB$Roster$Status status) {
        this.detail = detail;
        this.status = status;
    }

    public static Player_MLB$Roster$PlayerStatus convertStatus(String code) {
        switch (code) {
            case "A":
                return new Player_MLB$Roster$PlayerStatus("Active", Player_MLB$Roster$Status.Active);
            case "ASG":
                return new Player_MLB$Roster$PlayerStatus("Assigned", Player_MLB$Roster$Status.Inactive);
            case "BRV":
                return new Player_MLB$Roster$PlayerStatus("Bereavement List", Player_MLB$Roster$Status.Inactive);
            case "D7":
                return new Player_MLB$Roster$PlayerStatus("7 Day Disabled List", Player_MLB$Roster$Status.Inactive);
            case "D15":
                return new Player_MLB$Roster$PlayerStatus("15 Day Disabled List", Player_MLB$Roster$Status.Inactive);
            case "D60":
                return new Player_MLB$Roster$PlayerStatus("60 Day Disabled List", Player_MLB$Roster$Status.Inactive);
            case "DES":
                return new Player_MLB$Roster$PlayerStatus("Designated for Assignment", Player_MLB$Roster$Status.Inactive);
            case "DFA":
                return new Player_MLB$Roster$PlayerStatus("Declared Free Agency", Player_MLB$Roster$Status.Inactive);
            case "NOT":
                return new Player_MLB$Roster$PlayerStatus("No Team", Player_MLB$Roster$Status.Inactive);
            case "NRI":
                return new Player_MLB$Roster$PlayerStatus("Non-roster Invitation", Player_MLB$Roster$Status.Inactive);
            case "RET":
                return new Player_MLB$Roster$PlayerStatus("Retired", Player_MLB$Roster$Status.Inactive);
            case "REL":
                return new Player_MLB$Roster$PlayerStatus("Released", Player_MLB$Roster$Status.Inactive);
            case "RST":
                return new Player_MLB$Roster$PlayerStatus("Restricted List", Player_MLB$Roster$Status.Inactive);
            case "SGN":
                return new Player_MLB$Roster$PlayerStatus("Signed", Player_MLB$Roster$Status.Inactive);
            case "OFS":
                return new Player_MLB$Roster$PlayerStatus("Out for Season", Player_MLB$Roster$Status.Inactive);
            case "OPT":
                return new Player_MLB$Roster$PlayerStatus("Optioned", Player_MLB$Roster$Status.Inactive);
            case "OUT":
                return new Player_MLB$Roster$PlayerStatus("Outrighted", Player_MLB$Roster$Status.Inactive);
            case "PL":
                return new Player_MLB$Roster$PlayerStatus("Paternity Leave", Player_MLB$Roster$Status.Inactive);
            default:
                return new Player_MLB$Roster$PlayerStatus("Undefined", Player_MLB$Roster$Status.Undefined);
        }
    }
}
