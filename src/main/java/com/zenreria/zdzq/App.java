/*
 * Application that holds a static reference to itself, starts LitePal and seeds the database from
 * a bundled JSON asset on any start where the Images table is empty. getContext and getInstance
 * return null until onCreate has run.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenreria.zdzq.entity.Images;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class App extends Application {
    private static App instance;

    public static Context getContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before seeding, so code run during loadData can already reach getContext.
        instance = this;
        LitePal.initialize(this);
        // Images is the marker table: once it has a row, the asset is not read again.
        if (LitePal.findAll(Images.class).isEmpty()) {
            loadData();
        }
    }

    /** The app's own folder for saved pictures. */
    public String getImagePath() {
        File folder = new File(getFilesDir(), "images");
        // The mkdirs result is ignored; an existing folder's path is returned as is.
        folder.mkdirs();
        return folder.getPath();
    }

    /** Saves each row of assets/data.json, grouped there by entity class name. */
    private void loadData() {
        Gson gson = new Gson();
        try (Reader reader = new InputStreamReader(getAssets().open("data.json"), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : data.entrySet()) {
                // Keys must be simple class names in the entity package, e.g. key Images becomes
                // com.zenreria.zdzq.entity.Images.
                Class<?> modelClass = Class.forName("com.zenreria.zdzq.entity." + table.getKey());
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    ((LitePalSupport) gson.fromJson(row, modelClass)).save();
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            // A missing asset or unknown key stops start-up; rows saved before it stay in the
            // database.
            throw new IllegalStateException(e);
        }
    }
}
