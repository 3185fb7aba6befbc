/*
 * Models an evaluation label with a list of levels, where each level has a name, a valid flag and
 * an integer score. Both types are mutable beans with setters and no logic. LevelList is static
 * nested, so it can be created on its own. score reads 0 and valid reads false until they are set.
 */
package com.zenraren.wuliudidi.czrestruct.model;

import java.util.List;

public class EvaluationDetailBean {

    private String label;
    private List<LevelList> levelList;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<LevelList> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<LevelList> levelList) {
        this.levelList = levelList;
    }

    public static class LevelList {
        private String levelName;
        private boolean valid;
        private int score;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
