/*
 * Holds one drug entry: id, name, dosage, description, warning and rank, plus public favorite and
 * viewed flags. A new instance starts with rank 0 and both flags false.
 */
package com.milalin.dictionary.model;

public class Drug {
    /**
     * Stays 0 until setId is called; ItemClickListener sends it to the detail screen as the "id"
     * extra.
     */
    private int id;
    private String dosage;
    private String name;
    private String description;
    private String warning;
    private int rank;

    /**
     * Public fields with no accessors, unlike the private fields above.
     */
    public boolean favorite;
    public boolean viewed;

    public Drug(){
        this.rank = 0;
        this.favorite = false;
        this.viewed = false;
    }

    public int getId(){
        return this.id;
    }

    public void setId(int id){
        this.id = id;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getName(){
        return this.name;
    }

    public void setRank(int rank){
        this.rank = rank;
    }

    public void setDosage(String dosage){
        this.dosage = dosage;
    }

    public int getRank(){
        return this.rank;
    }

    public void setWarning(String warning){
        this.warning = warning;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getDescription(){
        return this.description;
    }

    public String getDosage(){
        return this.dosage;
    }

    public String getWarning(){
        return this.warning;
    }
}
