package com.lv2000.easyha.dto.vo;

/**
 * A helper class to store information about pagination.
 * 
 */
public class PageInfo
{
  /**
   * The total number of pages that exist.
   */
  int totalPages = 1;

  /**
   * The total number of items per page.
   */
  int totalItemsPerPage = 25;
  
  /**
   * The total number of items.
   */
  int totalItems = 0;

  /**
   * The first item on this page.
   */
  int firstItemOnPage = 1;

  /**
   * The last item on this page.
   */
  int lastItemOnPage = 1;

  /**
   * The current page we are on.
   */
  int currentPage = 1;
  
  /**
   * The original page we were on.
   */
  int originalPage = 1;
  
  /**
   * Stores any persisted selections the user has made over a set of pages.
   */
  String persistedSelections;

  /**
   * If the currently selected a.k.a. 'checked' items should be the only items viewed
   * or not.
   */
  boolean viewingOnlySelections = false;

  
  /**
   * @param viewingOnlySelections the viewingOnlySelections to set
   */
  public void setViewingOnlySelections( boolean viewingOnlySelections )
  {
    this.viewingOnlySelections = viewingOnlySelections;
  }

  /**
   * @return the viewingOnlySelections
   */
  public boolean isViewingOnlySelections()
  {
    return viewingOnlySelections;
  }

  /**
   * @param persistedSelections the persistedSelections to set
   */
  public void setPersistedSelections( String persistedSelections )
  {
    this.persistedSelections = persistedSelections;
  }

  /**
   * @return the persistedSelections
   */
  public String getPersistedSelections()
  {
    return persistedSelections;
  }
  
  /**
   * @param originalPage the originalPage to set
   */
  public void setOriginalPage( int originalPage )
  {
    this.originalPage = originalPage;
  }
  
  /**
   * @return the originalPage
   */
  public int getOriginalPage()
  {
    return originalPage;
  }

 
  /**
   * @param totalPages the totalPages to set
   */
  public void setTotalPages( int totalPages )
  {
    // Stored as given. Nothing recomputes totalPages from totalItems and totalItemsPerPage, so
    // callers keep the three in step.
    this.totalPages = totalPages; 
  }
  
  /**
   * @return the totalPages
   */
  public int getTotalPages()
  {
    return totalPages;
  }
 
  /**
   * @param totalItems the totalItems to set
   */
  public void setTotalItems( int totalItems )
  {
    this.totalItems = totalItems;
  }

  /**
   * @return the totalItems
   */
  public int getTotalItems()
  {
    return totalItems;
  }
  
  /**
   * @param totalItemsPerPage the totalItemsPerPage to set
   */
  public void setTotalItemsPerPage( int totalItemsPerPage )
  {
    // Zero and negative values are not rejected, so any page count derived from this must guard
    // against dividing by zero.
    this.totalItemsPerPage = totalItemsPerPage;
  }

  /**
   * @return the totalItemsPerPage
   */
  public int getTotalItemsPerPage()
  {
    return totalItemsPerPage;
  }

  /**
   * @param firstItemOnPage the firstItemOnPage to set
   */
  public void setFirstItemOnPage( int firstItemOnPage )
  {
    // Item positions count from 1. Consistent values for 60 items at 25 per page are 3 pages, with
    // page 3 running from item 51 to 60.
    this.firstItemOnPage = firstItemOnPage;
  }

  /**
   * @return the firstItemOnPage
   */
  public int getFirstItemOnPage()
  {
    return firstItemOnPage;
  }

  /**
   * @param lastItemOnPage the lastItemOnPage to set
   */
  public void setLastItemOnPage( int lastItemOnPage )
  {
    this.lastItemOnPage = lastItemOnPage;
  }

  /**
   * @return the lastItemOnPage
   */
  public int getLastItemOnPage()
  {
    return lastItemOnPage;
  }

  /**
   * @param currentPage the currentPage to set
   */
  public void setCurrentPage( int currentPage )
  {
    // Not checked against totalPages, so a value outside 1 to totalPages is kept as given.
    this.currentPage = currentPage;
  }

  /**
   * @return the currentPage
   */
  public int getCurrentPage()
  {
    return currentPage;
  }
}
