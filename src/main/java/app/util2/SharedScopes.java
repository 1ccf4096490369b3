package app.util2;

import app.dao.AppTask;

import appscope.AppSettings;

public abstract class SharedScopes {
    public static final AppSettings scope = new AppSettings(AppTask.executorTask);
}
