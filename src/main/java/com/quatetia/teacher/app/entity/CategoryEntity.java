package com.quatetia.teacher.app.entity;

import java.util.List;

/**
 * The course categories of the teacher, from USER_UPDATA; each names its parent category.
 */
public class CategoryEntity {
    private List<CategoriesEntity> categories;

    public List<CategoriesEntity> getCategories() {
        return categories;
    }

    public static class CategoriesEntity {
        private String name;
        private CategoriesEntity parent;

        public String getName() {
            return name;
        }

        public CategoriesEntity getParent() {
            return parent;
        }
    }
}
