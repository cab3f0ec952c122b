/*
 * Plain holder with public fields and no logic. CoreDataStore.getEnvList builds one per registered
 * project.
 */
package com.galdetix.env.repository.model;

/**
 * One registered project: display name, project name (the store key) and its current environment.
 */
public class DTOEnv extends DTOBaseModel {
    public String name;
    public String projectName;
    public String env;

    public DTOEnv(String name, String projectName, String env) {
        this.name = name;
        this.projectName = projectName;
        this.env = env;
    }
}
