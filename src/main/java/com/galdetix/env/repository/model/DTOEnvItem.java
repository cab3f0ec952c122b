/*
 * Mutable picker row with public fields and setters that return the item, so a row can be built in
 * one chained expression. Until set, viewType is 0 and selected is false.
 */
package com.galdetix.env.repository.model;

/**
 * One choice in the environment picker; viewType 0 is a fixed environment, 1 the custom row.
 */
public class DTOEnvItem extends DTOBaseModel {
    public String envName;
    public String env;
    public boolean selected;
    public int viewType;

    public DTOEnvItem setEnvName(String envName) {
        this.envName = envName;
        return this;
    }

    public DTOEnvItem setEnv(String env) {
        this.env = env;
        return this;
    }

    public DTOEnvItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public DTOEnvItem setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }
}
