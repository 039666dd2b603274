package com.quatetia.teacher.app.entity;

/**
 * The course category tree: COURSE_CLASSIFICATION_TREE lists the ItemsEntity categories,
 * COURSE_CLASSIFICATION_LIST the ChildrenEntity categories of one of them.
 */
public class CourseClassificationTree {

    public static class ItemsEntity {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class ChildrenEntity {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
