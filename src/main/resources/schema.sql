-- Tables that the code reaches with plain SQL (the DB stand-in runs this when it first opens a route).

-- Rows of approach applications.
CREATE TABLE IF NOT EXISTS t_pmpd_approachentry (
    fentryid BIGINT NOT NULL PRIMARY KEY,
    fid BIGINT DEFAULT 0 NOT NULL,
    fresourceplanno VARCHAR(50) DEFAULT '' NOT NULL,
    fnosetotailid BIGINT DEFAULT 0 NOT NULL,
    fisnosetotail CHAR(1) DEFAULT '0' NOT NULL
);

-- Resource plans (nose-to-tail link).
CREATE TABLE IF NOT EXISTS t_pmpd_resourceplan_a (
    fid BIGINT NOT NULL PRIMARY KEY,
    fnosetotailid BIGINT DEFAULT 0 NOT NULL,
    fisnosetotail CHAR(1) DEFAULT '0' NOT NULL
);

-- Sub entries of work package version reports.
CREATE TABLE IF NOT EXISTS t_pmpd_versionrptsub (
    fdetailid BIGINT NOT NULL PRIMARY KEY,
    fentryid BIGINT DEFAULT 0 NOT NULL,
    fworkpackentryid BIGINT DEFAULT 0 NOT NULL,
    fjobcardid BIGINT DEFAULT 0 NOT NULL,
    fcustomerjobcardno VARCHAR(50) DEFAULT '' NOT NULL,
    fcustomerjobcardversion VARCHAR(50) DEFAULT '' NOT NULL
);
