// Stand-in for the host platform's API (kd.bos.*): plain in-memory version, see README.
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.algo.DataSet;

/**
 * Runs SQL on an in-memory H2 database per route name (kept while the JVM runs). A route's
 * database gets the tables of schema.sql (on the class path) when it is first opened.
 */
public class DB {
    private static final Set<String> OPENED = ConcurrentHashMap.newKeySet();

    public static void execute(DBRoute route, SqlBuilder sqlBuilder) {
        try (Connection connection = open(route);
             PreparedStatement statement = prepare(connection, sqlBuilder.getSql(), sqlBuilder.getParams())) {
            statement.execute();
        } catch (SQLException e) {
            throw failure(sqlBuilder.getSql(), e);
        }
    }

    /** Runs sql once per parameter array; gives the counts of rows changed. */
    public static int[] executeBatch(DBRoute route, String sql, List<Object[]> paramsList) {
        try (Connection connection = open(route); PreparedStatement statement = connection.prepareStatement(sql)) {
            for (Object[] params : paramsList) {
                setParams(statement, params);
                statement.addBatch();
            }
            return statement.executeBatch();
        } catch (SQLException e) {
            throw failure(sql, e);
        }
    }

    /** The rows of a query, with columns named by their lower-case labels. */
    public static DataSet queryDataSet(String algoKey, DBRoute route, SqlBuilder sqlBuilder) {
        try (Connection connection = open(route);
             PreparedStatement statement = prepare(connection, sqlBuilder.getSql(), sqlBuilder.getParams());
             ResultSet resultSet = statement.executeQuery()) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            List<String> columns = new ArrayList<>();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                columns.add(metaData.getColumnLabel(i).toLowerCase());
            }
            List<Object[]> rows = new ArrayList<>();
            while (resultSet.next()) {
                Object[] row = new Object[columns.size()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = resultSet.getObject(i + 1);
                }
                rows.add(row);
            }
            return new DataSet(columns, rows);
        } catch (SQLException e) {
            throw failure(sqlBuilder.getSql(), e);
        }
    }

    private static synchronized Connection open(DBRoute route) throws SQLException {
        Connection connection = DriverManager.getConnection("jdbc:h2:mem:" + route.getRouteKey() + ";DB_CLOSE_DELAY=-1");
        if (OPENED.add(route.getRouteKey())) {
            try (Statement statement = connection.createStatement()) {
                statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            }
        }
        return connection;
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object[] params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        setParams(statement, params);
        return statement;
    }

    private static void setParams(PreparedStatement statement, Object[] params) throws SQLException {
        for (int i = 0; i < params.length; i++) {
            statement.setObject(i + 1, params[i]);
        }
    }

    private static IllegalStateException failure(String sql, SQLException e) {
        return new IllegalStateException("SQL failed: " + sql + ": " + e.getMessage(), e);
    }
}
