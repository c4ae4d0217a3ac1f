package com.telsalia.base.data.task;

/**
 * One step of a task. imageUri is the local picture, step_text the uploaded path or the text.
 */
public class TaskStepData {

    private String step_type;
    private String step_name;
    private String step_text;
    private String imageUri;

    public String getStep_type() {
        return step_type;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_text() {
        return step_text;
    }

    public void setStep_text(String step_text) {
        this.step_text = step_text;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }
}
