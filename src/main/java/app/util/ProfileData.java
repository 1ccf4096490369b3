/*
 * Holds five public text fields and a mode fixed at construction. Each getter reads the current
 * field value: in mode 0 it returns it as stored, null included, while any other mode turns null
 * into an empty string.
 */
package app.util;

public final class ProfileData {
    /**
     * Final, so a getter's handling of null cannot change after construction, even when the text
     * fields are reassigned.
     */
    public final int mode;

    public String title;

    public String subtitle;

    public String summary;

    public String detail;

    public String extra;

    public final String getTitle() {
        switch (this.mode) {
            case 0:
                return this.title;
            default:
                // Example: with mode 2 and title null this returns "", whereas mode 0 would return
                // null.
                return (this.title == null) ? "" : this.title;
        }
    }


    public final String getSubtitle() {
        switch (this.mode) {
            case 0:
                return this.subtitle;
            default:
                return (this.subtitle == null) ? "" : this.subtitle;
        }
    }

    public final String getSummary() {
        switch (this.mode) {
            case 0:
                return this.summary;
            default:
                return (this.summary == null) ? "" : this.summary;
        }
    }

    public final String getDetail() {
        switch (this.mode) {
            case 0:
                return this.detail;
            default:
                return (this.detail == null) ? "" : this.detail;
        }
    }

    public final String getExtra() {
        switch (this.mode) {
            case 0:
                return this.extra;
            default:
                return (this.extra == null) ? "" : this.extra;
        }
    }

    /**
     * Creates an instance in mode 1 with empty texts.
     */
    public ProfileData() {
        // Mode 1 makes every getter return "" rather than null, even if a field is later set to
        // null.
        this.mode = 1;
        this.title = "";
        this.subtitle = "";
        this.summary = "";
        this.detail = "";
        this.extra = "";
    }

    /**
     * Creates an instance with the given mode and texts.
     */
    public ProfileData(int mode, String title, String subtitle, String summary, String detail, String extra) {
        // No value is checked: any int is accepted, and only 0 lets nulls pass through the
        // getters.
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.detail = detail;
        this.extra = extra;
    }
}
