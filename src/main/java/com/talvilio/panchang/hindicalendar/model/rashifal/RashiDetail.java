/*
 * Describes one rashi as a flat set of fifteen text attributes decoded from JSON by Gson, each
 * field bound to a snake_case key through @SerializedName. Getters and setters only copy values in
 * and out, and toString writes every attribute on one line. Instances are Serializable, so the
 * whole record can travel between components as one object.
 */
package com.talvilio.panchang.hindicalendar.model.rashifal;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds no derived state and makes no checks: whatever the JSON gives, including null for an
 * absent key, is what callers get back.
 */
public class RashiDetail implements Serializable {
    /**
     * All fifteen values are Strings; Gson reads a JSON number or boolean given for any of them as
     * its text, so no parsing happens here.
     */
    @SerializedName("aaradhay")
    private String aaradhay;
    @SerializedName("anukul_disha")
    private String anukulDisha;
    @SerializedName("anukul_ratan")
    private String anukulRatan;
    @SerializedName("anukul_war")
    private String anukulWar;
    @SerializedName("bhagayshil_ank")
    private String bhagayshilAnk;
    @SerializedName("bhagayshil_rang")
    private String bhagayshilRang;
    @SerializedName("dhatu")
    private String dhatu;
    @SerializedName("nachtra_charan_namach")
    private String nachtraCharanNamach;
    @SerializedName("namach")
    private String namach;
    /**
     * A serialized name that differs from the key in the payload leaves its field null without any
     * error, so each annotation has to match the JSON exactly.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("prakti")
    private String prakti;
    @SerializedName("sawabhao")
    private String sawabhao;
    @SerializedName("sawami")
    private String sawami;
    @SerializedName("shubh_ratna")
    private String shubhRatna;
    @SerializedName("tataw")
    private String tataw;

    /**
     * Each getter returns the stored reference unchanged, with no default for null.
     */
    public String getAaradhay() {
        return this.aaradhay;
    }

    public String getAnukulDisha() {
        return this.anukulDisha;
    }

    public String getAnukulRatan() {
        return this.anukulRatan;
    }

    public String getAnukulWar() {
        return this.anukulWar;
    }

    public String getBhagayshilAnk() {
        return this.bhagayshilAnk;
    }

    public String getBhagayshilRang() {
        return this.bhagayshilRang;
    }

    public String getDhatu() {
        return this.dhatu;
    }

    public String getNachtraCharanNamach() {
        return this.nachtraCharanNamach;
    }

    public String getNamach() {
        return this.namach;
    }

    public String getName() {
        return this.name;
    }

    public String getPrakti() {
        return this.prakti;
    }

    public String getSawabhao() {
        return this.sawabhao;
    }

    public String getSawami() {
        return this.sawami;
    }

    public String getShubhRatna() {
        return this.shubhRatna;
    }

    public String getTataw() {
        return this.tataw;
    }

    /**
     * Setters accept null and any text without checks; Gson does not call them, because it writes
     * the fields directly.
     */
    public void setAaradhay(String aaradhay) {
        this.aaradhay = aaradhay;
    }

    public void setAnukulDisha(String anukulDisha) {
        this.anukulDisha = anukulDisha;
    }

    public void setAnukulRatan(String anukulRatan) {
        this.anukulRatan = anukulRatan;
    }

    public void setAnukulWar(String anukulWar) {
        this.anukulWar = anukulWar;
    }

    public void setBhagayshilAnk(String bhagayshilAnk) {
        this.bhagayshilAnk = bhagayshilAnk;
    }

    public void setBhagayshilRang(String bhagayshilRang) {
        this.bhagayshilRang = bhagayshilRang;
    }

    public void setDhatu(String dhatu) {
        this.dhatu = dhatu;
    }

    public void setNachtraCharanNamach(String nachtraCharanNamach) {
        this.nachtraCharanNamach = nachtraCharanNamach;
    }

    public void setNamach(String namach) {
        this.namach = namach;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrakti(String prakti) {
        this.prakti = prakti;
    }

    public void setSawabhao(String sawabhao) {
        this.sawabhao = sawabhao;
    }

    public void setSawami(String sawami) {
        this.sawami = sawami;
    }

    public void setShubhRatna(String shubhRatna) {
        this.shubhRatna = shubhRatna;
    }

    public void setTataw(String tataw) {
        this.tataw = tataw;
    }

    /**
     * Lists all fifteen attributes as key = 'value' pairs using the JSON key names, in an order
     * different from the field declarations; a null field prints as null inside the quotes.
     */
    @Override
    public String toString() {
        return "SuryodayaSuryast{anukul_war = '" + this.anukulWar + "',bhagayshil_ank = '" + this.bhagayshilAnk + "',tataw = '" + this.tataw + "',dhatu = '" + this.dhatu + "',namach = '" + this.namach + "',prakti = '" + this.prakti + "',sawabhao = '" + this.sawabhao + "',nachtra_charan_namach = '" + this.nachtraCharanNamach + "',aaradhay = '" + this.aaradhay + "',anukul_ratan = '" + this.anukulRatan + "',name = '" + this.name + "',anukul_disha = '" + this.anukulDisha + "',shubh_ratna = '" + this.shubhRatna + "',bhagayshil_rang = '" + this.bhagayshilRang + "',sawami = '" + this.sawami + "'}";
    }
}
