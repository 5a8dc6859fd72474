CREATE SEQUENCE hibernate_sequence START WITH 1 INCREMENT BY 1;

CREATE TABLE Plan (
    id BIGINT NOT NULL PRIMARY KEY,
    name VARCHAR(255),
    description VARCHAR(255),
    containerId VARCHAR(255),
    processId VARCHAR(255)
);

CREATE TABLE Migration (
    id BIGINT NOT NULL PRIMARY KEY,
    planId BIGINT,
    kieServerId VARCHAR(255),
    requester VARCHAR(255),
    type VARCHAR(255),
    scheduledStartTime TIMESTAMP
);

CREATE TABLE MigrationReport (
    id BIGINT NOT NULL PRIMARY KEY,
    migrationId BIGINT,
    processInstanceId BIGINT,
    successful BOOLEAN NOT NULL
);

CREATE TABLE users (
    username VARCHAR(255) NOT NULL PRIMARY KEY,
    password VARCHAR(255) NOT NULL,
    role VARCHAR(255) NOT NULL
);
