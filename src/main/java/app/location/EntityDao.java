/*
 * Maps objects to SQLite rows by reflection. A class's hc annotation gives the table name through
 * a(), and its b() decides whether fields come from the superclass. Each field's hd gives a column
 * name through a() and a type code from 1 to 7 through b(). putField and cursorToEntity map those
 * codes to the same Java types. Instance operations lock on config and open the database through
 * dbHelper. Afterward they close the handle and set it to null, so every call reopens the
 * database.
 */
package app.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.amap.api.col.tile.ha;
import com.amap.api.col.tile.hc;
import com.amap.api.col.tile.hd;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQLite封装处理类；
 * 
 */
public final class EntityDao {
    /**
     * Holds one cached instance per ha subclass for getOrCreateInstance, shared process-wide and
     * guarded by that method's class lock.
     */
    public static Map<Class<? extends ha>, ha> dbConfigMap = new HashMap<Class<? extends ha>, ha>();
    public ha config;
    public DbOpenHelper dbHelper;
    public SQLiteDatabase db;

    /**
     * If creating the helper throws, the error is printed and dbHelper stays null while config is
     * still set. Later database getters then fail inside their catch blocks and return null, so
     * each operation quietly does nothing.
     */
    public EntityDao(Context context, ha dbConfig) {
        try {
            dbHelper = new DbOpenHelper(context.getApplicationContext(),
                    dbConfig.a(), dbConfig);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.config = dbConfig;
    }



    /**
     * Builds values from every field that getFields returns. Fields without hd are skipped inside
     * putField, so an entity with no annotated fields gives an empty set.
     */
    public static ContentValues toContentValues(Object entity, hc table) {
        ContentValues values = new ContentValues();
        Field[] fields = getFields(entity.getClass(), table.b());
        for (Field field : fields) {
            field.setAccessible(true);
            putField(entity, field, values);
        }
        return values;
    }

    /**
     * Creates the instance through the no-argument constructor on the first request and returns
     * the cached one after that. Instantiation errors propagate, and nothing is cached for that
     * class.
     */
    public static synchronized ha getOrCreateInstance(
            Class<? extends ha> clazz) throws IllegalAccessException,
            InstantiationException {
        if (dbConfigMap.get(clazz) == null) {
            dbConfigMap.put(clazz, clazz.newInstance());
        }
        return dbConfigMap.get(clazz);
    }

    /**
     * Needs a no-argument constructor, which may be private because it is made accessible. Each hd
     * field is read from the column named by its a(); for example, code 2 uses getInt and code 6
     * uses getString. Fields with an unknown code keep their constructor value.
     */
    public static <T> T cursorToEntity(Cursor cursor, Class<T> clazz, hc table)
            throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException {
        Field[] fields = getFields(clazz, table.b());
        Constructor<T> constructor = clazz.getDeclaredConstructor();
        constructor.setAccessible(true);
        T entity = constructor.newInstance();
        for (Field field : fields) {
            field.setAccessible(true);
            int index;
            hd column = field.getAnnotation(hd.class);
            if (column == null)
                continue;
            int type = column.b();
            index = cursor.getColumnIndex(column.a());
            switch (type) {
                case 1:
                    field.set(entity, cursor.getShort(index));
                    break;
                case 2:
                    field.set(entity, cursor.getInt(index));
                    break;
                case 3:
                    field.set(entity, cursor.getFloat(index));
                    break;
                case 4:
                    field.set(entity, cursor.getDouble(index));
                    break;
                case 5:
                    field.set(entity, cursor.getLong(index));
                    break;
                case 6:
                    field.set(entity, cursor.getString(index));
                    break;
                case 7:
                    field.set(entity, cursor.getBlob(index));
                    break;
                default:
                    break;
            }
        }

        return entity;
    }

    public static <T> String getTableName(hc table) {
        if (table == null) {
            return null;
        }
        return table.a();
    }

    /**
     * Returns without writing when the class has no hc, the table name is empty or the database is
     * null. The row id that insert returns, -1 on failure, is ignored.
     */
    public static <T> void insertEntity(SQLiteDatabase db, T entity) {
        hc table = getTableInfo(entity.getClass());
        String name = getTableName(table);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (db == null) {
            return;
        }
        ContentValues values = toContentValues(entity, table);
        db.insert(name, null, values);
    }

    /**
     * Codes 1 to 5 use the primitive reflective getters. A field whose Java type cannot widen to
     * the coded type throws IllegalArgumentException, which is not caught here and reaches the
     * caller. Only IllegalAccessException is caught and printed.
     */
    public static void putField(Object obj, Field field, ContentValues values) {
        Annotation annotation = field.getAnnotation(hd.class);
        if (annotation == null) {
            return;
        }
        hd column = (hd) annotation;
        try {
            switch (column.b()) {
                case 1:
                    short sh = field.getShort(obj);
                    values.put(column.a(), sh);
                    break;
                case 2:
                    int i = field.getInt(obj);
                    values.put(column.a(), i);
                    break;
                case 3:
                    float f = field.getFloat(obj);
                    values.put(column.a(), f);
                    break;
                case 4:
                    double db = field.getDouble(obj);
                    values.put(column.a(), db);
                    break;
                case 5:
                    long l = field.getLong(obj);
                    values.put(column.a(), l);
                    break;
                case 6:
                    String s = (String) field.get(obj);
                    values.put(column.a(), s);
                    break;
                case 7:
                    byte[] bs = (byte[]) field.get(obj);
                    values.put(column.a(), bs);
                    break;
                default:
                    break;
            }
        } catch (IllegalAccessException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With includeSuper true, only the direct superclass's declared fields are returned, not the
     * class's own fields. With false, only the class's own declared fields are returned.
     */
    public static Field[] getFields(Class<?> clazz, boolean includeSuper) {
        if (clazz == null) {
            return null;
        }
        Field[] fields;
        if (includeSuper) {
            fields = clazz.getSuperclass().getDeclaredFields();
        } else {
            fields = clazz.getDeclaredFields();
        }
        return fields;
    }

    public static <T> hc getTableInfo(Class<T> clazz) {
        hc table = clazz.getAnnotation(hc.class);
        return (table != null) ? table : null;
    }

    /**
     * Inserts when w matches no rows and updates the matching rows otherwise. A failed query also
     * counts as no rows. Holding the config lock across both steps keeps other threads on the same
     * config from writing between the check and the write; the nested locks are reentrant.
     */
    public final void updateOrInsert(Object o, String w) {
        synchronized (config) {
            List<?> os = query(w, o.getClass());
            if (os == null || os.size() == 0) {
                insert(o);
            } else {
                updateInternal(w, o);
            }
        }
    }

    /**
     * Reuses any cached handle, even a writable one. A failure is logged and the current value,
     * possibly null, is returned.
     */
    public final SQLiteDatabase getReadableDb() {
        try {
            if (this.db == null) {
                this.db = dbHelper.getReadableDatabase();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "dbs", "grd");
        }
        return this.db;
    }

    public final <T> List<T> query(String w, Class<T> clazz) {
        return queryList(w, clazz);
    }

    public final <T> void insert(T o) {
        insertRow(o);
    }

    /**
     * Overwrites every annotated column of the matching rows with the values from o. The where
     * clause w is passed with no arguments, so it must carry its values inline. The handle is
     * closed and set to null in finally.
     */
    public final <T> void update(String w, Object o) {
        synchronized (config) {
            if (o == null) {
                return;
            }
            hc table = getTableInfo(o.getClass());

            String name = EntityDao.getTableName(table);
            if (TextUtils.isEmpty(name)) {
                return;
            }
            ContentValues values = EntityDao.toContentValues(o, table);
            db = getWritableDb();
            if (db == null) {
                return;
            }
            try {
                db.update(name, values, w, null);
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "udd");
            } finally {
                if (this.db != null) {
                    this.db.close();
                    this.db = null;
                }
            }
        }
    }

    /**
     * Opens a writable handle when none is cached or the cached one is read-only, closing the
     * read-only handle first. Errors are logged and can leave the handle null.
     */
    public final SQLiteDatabase getWritableDb() {
        try {
            if (this.db == null || this.db.isReadOnly()) {
                if (this.db != null) {
                    this.db.close();
                }
                this.db = dbHelper.getWritableDatabase();
            }
        } catch (Throwable e) {
            ErrorLogger.log(e, "dbs", "gwd");
        }
        return this.db;
    }

    /**
     * Returns a list, never null. The list is empty when the class has no table name, the database
     * cannot open or w is null, so a null w does not select all rows.
     */
    public final <T> List<T> queryList(String w, Class<T> clazz) {
        synchronized (config) {
            List<T> rl = new ArrayList<T>();
            hc table = EntityDao.getTableInfo(clazz);
            String name = EntityDao.getTableName(table);
            if (this.db == null) {
                db = getReadableDb();
            }
            if (this.db == null || TextUtils.isEmpty(name) || w == null) {
                return rl;
            }
            Cursor cursor = null;
            try {
                cursor = db.query(name, null, w, null, null, null, null);
                if (cursor == null) {
                    db.close();
                    db = null;
                    return rl;
                }
                T o;
                // If mapping a row throws, the loop stops, the error is logged and the rows
                // already added are still returned.
                while (cursor.moveToNext()) {
                    o = EntityDao.cursorToEntity(cursor, clazz, table);
                    rl.add(o);
                }
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "sld");
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                        ErrorLogger.log(e, "dbs", "sld");
                    }
                }
                try {
                    if (db != null) {
                        db.close();
                        db = null;
                    }
                } catch (Throwable e) {
                    ErrorLogger.log(e, "dbs", "sld");
                }
            }
            return rl;
        }
    }

    /**
     * Opens the database for writing, inserts through insertEntity and closes it in finally. Any
     * failure, including a reflection error from putField, is logged, not thrown.
     */
    public final <T> void insertRow(T entity) {
        synchronized (config) {
            db = getWritableDb();
            if (db == null) {
                return;
            }
            try {
                EntityDao.insertEntity(db, entity);
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "itd");
            } finally {
                if (this.db != null) {
                    this.db.close();
                    this.db = null;
                }
            }
        }
    }

    public final <T> void updateInternal(String w, Object o) {
        update(w, o);
    }
}
